/*
 * Drives an accept from the profile page's call-to-action bar for a phone-verified member with a
 * drafted accept message, against a stub server on a copied data directory. The accept button does
 * not send at once; it starts a celebration activity. The test builds that activity from the
 * recorded intent, checks the profile name it shows and presses its button. It then waits for the
 * server's inbox entry to turn accepted with the drafted message attached.
 */
package app.engagement.cta

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.start.idleUntil
import app.tracking2.EventJourney
import com.google.gson.Gson
import com.nairshaadi.android.R
import com.zalvara.android.data.network.models.DialogMessages
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.monetization_of_accept.premium.CalroNoPremiumActivity
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment.Companion.LaunchInParams
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File
import java.nio.file.Files

/** An accept from the profile page's call-to-action bar, as the accept actions pick it. */
@RunWith(RobolectricTestRunner::class)
class AcceptWithMessageTest {

    /** A phone-verified member's accept is celebrated first; the celebration sends the accept with her accept message. */
    @Test
    fun acceptIsCelebratedAndSentWithTheMessage() {
        // A temporary copy keeps the inbox change this test makes out of the shared data
        // directory.
        val data = Files.createTempDirectory("accept").toFile()
        File("stubs/server/data").copyRecursively(data)
        val server = StubServer.start(0, data)
        try {
            AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
                setMemberId("NS1001")
                setAbcToken("abc-NS1001")
                // A phoneVerified value of "yes" is what routes the accept through the celebration
                // screen before anything is sent.
                setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "NS1001"; phoneVerified = "yes" })
                // The drafted accept_interest text is the message expected on the server entry at
                // the end.
                setDraftedMessages(Gson().fromJson("""{"accept_interest":"Happy to connect"}""", DialogMessages::class.java))
            }
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val page = ProfileDetailsFragment.newInstance(LaunchInParams.ForProfileId(ProfileId("NS2002"), ProfileTypeConstants.matches, EventJourney()))
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            val cta = page.requireView().findViewById<ViewGroup>(R.id.ctaView)
            // The button appears only once the page has loaded the profile, so the click waits for
            // it.
            idleUntil { cta.findViewById<View>(R.id.buttonThird) != null }
            cta.findViewById<View>(R.id.buttonThird).performClick()

            // Robolectric records started activities instead of launching them, so the celebration
            // is built by hand from the recorded intent.
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val celebration = Robolectric.buildActivity(CalroNoPremiumActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            // The celebration's layout is read by child position: index 0 holds the name and index
            // 2 the send button. Reordering that layout breaks these casts.
            val content = celebration.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            assertEquals("Rahul Menon", (content.getChildAt(0) as TextView).text.toString())
            (content.getChildAt(2) as Button).performClick()

            // Sending is asynchronous, so the server is polled until the entry's type changes.
            idleUntil { server.data().find("inbox", "memberlogin", "NS2002").get("type").asString == "accepted" }
            val answered = server.data().find("inbox", "memberlogin", "NS2002")
            // With no stored message, ?.asString gives null and the comparison fails on "accepted
            // null" instead of throwing.
            assertEquals("accepted Happy to connect", answered.get("type").asString + " " + answered.get("message")?.asString)
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server running.
            server.stop()
        }
    }
}
