/*
 * Exercises the Drafts settings screen with a signed-in member rule that also owns the stub
 * server. The first test navigates from the home screen's settings panel, flips the
 * edit-before-connect switch and waits for the server's stored settings to change. The second test
 * stops the server before the tap and checks that the failure is reported once and undone. Every
 * wait goes through idleUntil with a condition that is polled.
 */
package privacy.settings

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.setting.draft.DraftSettingsActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Account settings' Drafts: turning "edit before each connect" over is saved on the settings service. */
@RunWith(RobolectricTestRunner::class)
class DraftSettingsActivityTest {

    /**
     * The rule supplies the member's stub server, whose data the first test reads and which the
     * second test stops.
     */
    @get:Rule
    val member = SignedInMember()

    @Test
    fun editBeforeConnectIsSaved() {
        // Opening home with the settings panel's ordinal as the landing panel puts the Drafts row
        // on screen without further taps.
        val intent = Intent().putExtra("landing_panel", AppConstants.PANEL_ITEMS.SETTING.ordinal)
        val home = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idleUntil { home.findViewById<View>(R.id.llDraft)?.isShown == true }
        home.findViewById<View>(R.id.llDraft).performClick()
        var next: Intent? = null
        // The started intent may not be recorded at once, so it is polled for; it then builds the
        // Drafts activity.
        idleUntil { next = shadowOf(home).nextStartedActivity; next != null }
        val drafts = Robolectric.buildActivity(DraftSettingsActivity::class.java, next).setup().get()
        val editBeforeConnect = drafts.findViewById<SwitchCompat>(R.id.draft_edit_before_connect)
        // The expected value is the opposite of the current state, so the test holds whichever way
        // the seed data sets the switch. For example, a checked switch expects "N" after the tap.
        val wanted = if (editBeforeConnect.isChecked) "N" else "Y"
        editBeforeConnect.performClick()
        // The server's settings object is polled until the saved value has reached it, and the
        // assertion below then checks it directly.
        idleUntil { member.server.data().`object`("settings").get("edit_before_connect")?.asString == wanted }
        assertEquals(wanted, member.server.data().`object`("settings").get("edit_before_connect").asString)
    }

    @Test
    fun aFailedSaveTurnsTheSwitchBackOnce() {
        val drafts = Robolectric.buildActivity(DraftSettingsActivity::class.java).setup().get()
        val editBeforeConnect = drafts.findViewById<SwitchCompat>(R.id.draft_edit_before_connect)
        val before = editBeforeConnect.isChecked
        // With the server stopped the save cannot succeed, which drives the switch into its
        // failure handling.
        member.server.stop()
        editBeforeConnect.performClick()
        idleUntil { ShadowToast.shownToastCount() > 0 }
        var rounds = 0
        // After the first toast, fifty more idle rounds pass (the condition is first true on the
        // 51st call). This gives any repeated toast or second revert time to appear before the
        // counts are checked.
        idleUntil { ++rounds > 50 }
        assertEquals(1, ShadowToast.shownToastCount())
        // The switch ends where it started, which shows the failure put it back.
        assertEquals(before, editBeforeConnect.isChecked)
    }
}
