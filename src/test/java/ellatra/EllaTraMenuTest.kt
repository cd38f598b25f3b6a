/*
 * Opens the signed-in home screen, waits for the app config to mark the member eligible, then adds
 * the hamburger menu and clicks its Astro entry. It checks the launch intent sent to the
 * astrologer splash screen and that the server's member record gained a meet token.
 */
package ellatra

import android.view.View
import android.widget.TextView
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.dashboard.revamped.presentation.DorvaNiaHamburgerMenuFragment
import com.zalvara.android.ui.main.MainActivity
import launcher.AstroStarFlowLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app config makes the member eligible for EllaTra: the menu's Astro entry signs her up for calling and opens the astrologer sub-app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class EllaTraMenuTest {

    /**
     * Provides the signed-in member and the server whose data is read at the end.
     */
    @get:Rule
    val member = SignedInMember()

    @Test
    fun astroEntryOpensTheAstrologerSubApp() {
        val preferences = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        preferences.setFcmToken("fcm-token")
        val activity = Launch.open(Launch.launcherIntent()) as MainActivity
        // The flag is set asynchronously once the config arrives, so the test polls for it instead
        // of asserting at once.
        idleUntil { preferences.isEllaTraEligibleForCountry }
        activity.supportFragmentManager.beginTransaction().addToBackStack(null)
            .add(R.id.frame_container, DorvaNiaHamburgerMenuFragment.newInstance()).commit()
        idleUntil { "Astro" in Launch.visibleTexts(activity) }
        val views = ArrayList<View>()
        // findViewsWithText also matches text that only contains Astro, so the next line keeps
        // only a shown TextView whose text is exactly Astro.
        activity.window.decorView.findViewsWithText(views, "Astro", View.FIND_VIEWS_WITH_TEXT)
        views.first { it.isShown && (it as? TextView)?.text?.toString() == "Astro" }.performClick()
        var opened: android.content.Intent? = null
        idleUntil {
            // Drains the started activities until the queue is empty and keeps the one aimed at
            // the splash class; the polling repeats until that one appears.
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == AstroStarFlowLauncher.SPLASH }
                ?.let { opened = it }
            opened != null
        }
        assertEquals("splash", opened?.getStringExtra("native_link"))
        assertTrue(member.server.data().`object`("member").has("meet_token"))
    }
}
