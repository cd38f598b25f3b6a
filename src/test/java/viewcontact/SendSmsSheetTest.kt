/*
 * With the member marked premium on the server, showSendSmsSheet opens the sheet on an
 * AppCompatActivity. The test replaces the message "Hi" with its own text and presses send. It
 * then waits until the server's member.sms_sent holds an entry, and checks that entry's profile id
 * and message.
 */
package viewcontact

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.start.SignedInMember
import app.start.idleUntil
import app.tracking2.EventJourney
import com.google.gson.JsonPrimitive
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.feature.view_contact.showSendSmsSheet
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The view contact sheet's SMS: a premium member's edited message goes to the profile through the SMS service. */
@RunWith(RobolectricTestRunner::class)
class SendSmsSheetTest {

    @get:Rule
    val member = SignedInMember()

    @Test
    fun editedMessageIsSent() {
        // Membership is set on the server before the sheet opens, so the sheet's own calls see a
        // premium member.
        member.server.data().`object`("member").add("membership", JsonPrimitive("premium"))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        showSendSmsSheet("Hi", "view_contact", "NS2002", MetaKey(EventJourney("view_contact", "profile")), "female", activity)
        // The sheet is found by its tag "Send Sms". The wait ends once the sheet has a view.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("Send Sms")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("Send Sms")!!.requireView()
        sheet.findViewById<EditText>(R.id.et_sms_message).setText("Hello from the app")
        sheet.findViewById<View>(R.id.btn_send_sms).performClick()
        // sms_sent may be missing at first, so a missing array counts as zero entries.
        idleUntil { (member.server.data().`object`("member").getAsJsonArray("sms_sent")?.size() ?: 0) > 0 }
        // Only the first entry is checked, since this test sends once.
        val sent = member.server.data().`object`("member").getAsJsonArray("sms_sent")[0].asJsonObject
        assertEquals("NS2002", sent.get("profileid").asString)
        assertEquals("Hello from the app", sent.get("message").asString)
    }
}
