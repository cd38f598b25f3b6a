/*
 * Marks member NS1001 premium and signs in through preferences, with the StubServer reading
 * stubs/server/data directly. The sheet for NS2002 is created with CALL_NOW and MEMBER_ACCEPTED
 * and shown on a FragmentActivity. The test waits for the number to show, registers a dialer for
 * that exact dial intent, clicks the action button and waits until the sheet is no longer added.
 * The intent recorded on the activity must be ACTION_DIAL with that number.
 */
package viewcontact

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.start.idleUntil
import app.tracking2.EventJourney
import com.google.gson.JsonPrimitive
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import com.zalvara.android.feature.view_contact.ViewContactType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File

/**
 * The view contact sheet of a premium member: it shows the profile's number from the contact service, and its call
 * button runs the phone contact job, which opens the dialer on that number and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ViewContactSheetTest {

    @Test
    fun callButtonDialsTheProfileAndClosesTheSheet() {
        val server = StubServer.start(0, File("stubs/server/data"))
        try {
            server.data().`object`("member").add("membership", JsonPrimitive("premium"))
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
            }
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // CALL_NOW and the MEMBER_ACCEPTED status are the arguments under which the action
            // button dials.
            val sheet = ViewContactDialogFragment2.newInstance("NS2002", MetaKey(EventJourney("view_contact", "profile")), false, true,
                null, RelationshipStatus.MEMBER_ACCEPTED.name, null, ViewContactType.CALL_NOW)
            sheet.show(activity.supportFragmentManager, "view contact")
            // The number text stays empty until the contact service answers, so the test waits for
            // it to fill.
            idleUntil { sheet.view?.findViewById<TextView>(R.id.mobileNumberText)?.text?.isNotEmpty() == true }
            assertEquals("+919000000002", sheet.requireView().findViewById<TextView>(R.id.mobileNumberText).text.toString())

            // A dialer on the device, so the sheet's intent finds an app.
            val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:+919000000002"))
            // The registered intent uses the same action and tel: data as the call the test
            // expects.
            shadowOf(activity.packageManager).addResolveInfoForIntent(dial,
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
            sheet.requireView().findViewById<View>(R.id.contactActionButton).performClick()
            idleUntil { !sheet.isAdded }
            // The dial intent is recorded on the host activity's shadow, not started.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, started.action)
            assertEquals("tel:+919000000002", started.data.toString())
            assertFalse(sheet.isAdded)
        } finally {
            server.stop()
        }
    }
}
