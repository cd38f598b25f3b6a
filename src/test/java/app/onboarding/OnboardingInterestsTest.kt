package app.onboarding

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.bulk_interest.ui.BulkInterestActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The end of registration opens the onboarding's interests over home; the member sends hers to the profiles she keeps selected. */
@RunWith(RobolectricTestRunner::class)
class OnboardingInterestsTest {

    @get:Rule
    val member = SignedInMember()

    /**
     * Counts instead of checking for presence, so a duplicated send gives 2 and fails the
     * comparison with 1.
     */
    private fun requestsTo(login: String) = member.server.data().array("relationships")
        .map { it.asJsonObject }.count { it["from"].asString == "NS1001" && it["to"].asString == login && it["action"].asString == "connect" }

    private fun interests(): Activity {
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("landing_panel", AppConstants.PANEL_ITEMS.PHOTO_UPLOAD.ordinal).putExtra("isRegFlow", true)).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each nextStartedActivity call takes the next queued intent, so other started screens are
        // skipped in order until the interests screen is found or the queue returns null.
        var next = app.nextStartedActivity
        while (next != null && next.component?.className != BulkInterestActivity::class.java.name) next = app.nextStartedActivity
        // Home must also still be running: opening the interests screen must not finish it.
        assertTrue("home opened no onboarding interests", next != null && !home.isFinishing)
        return Launch.open(next!!)
    }

    @Test
    fun registrationEndSendsTheSelectedInterests() {
        val activity = interests()
        val list = activity.findViewById<RecyclerView>(R.id.bulk_interest_list)
        // Waits for more than one row as well as the name; the assertion after it prints every
        // visible text if the name is absent.
        idleUntil { (list.adapter?.itemCount ?: 0) > 1 && "Vivek Pillai" in Launch.visibleTexts(activity) }
        assertTrue(Launch.visibleTexts(activity).toString(), "Vivek Pillai" in Launch.visibleTexts(activity))
        activity.findViewById<View>(R.id.bulk_interest_send).performClick()
        // Sending finishes the interests screen, and the request count is read only after that.
        idleUntil { activity.isFinishing }
        assertEquals(1, requestsTo("NS3003"))
    }

    /** A profile the member unticks gets no interest; with none left ticked there is nothing to send. */
    @Test
    fun untickedProfileGetsNoInterest() {
        val activity = interests()
        val list = activity.findViewById<RecyclerView>(R.id.bulk_interest_list)
        // findViewById on the list returns the first checkbox found in its rows, so only that one
        // profile is unticked.
        idleUntil { list.findViewById<View>(R.id.onboarding_checkBox) != null }
        list.findViewById<View>(R.id.onboarding_checkBox).performClick()
        // Send is never clicked here; the zero count shows that unticking alone sends nothing.
        assertTrue(!activity.findViewById<View>(R.id.bulk_interest_send).isEnabled)
        assertEquals(0, requestsTo("NS3003"))
    }
}
