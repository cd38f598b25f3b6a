/*
 * Drives real screens under Robolectric with a member already signed in by the SignedInMember
 * rule, which starts the stub server before each test and stops it after. One test opens the
 * hamburger menu over MainActivity, clicks the visible "Partner preferences" entry and checks the
 * extras of the intent it starts. The other opens the account-delete screen for a result from the
 * hide/delete page and chooses a week. It confirms the server data records a hide-till date, then
 * passes that screen's result back so the page relabels its button.
 */
package app.ui.navigation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.start.Launch
import app.start.SignedInMember
import app.start.idleUntil
import com.nairshaadi.android.R
import com.zalvara.android.feature.account_deletion.presentation.activity.AccountDeleteActivity
import com.zalvara.android.feature.dashboard.revamped.presentation.DorvaNiaHamburgerMenuFragment
import com.zalvara.android.feature.hide_delete_my_profile.HideDeleteProfileActivity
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
import org.robolectric.annotation.Config

/** Screens opening each other through the app's navigation helpers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class NavigationHelpersTest {

    /**
     * The annotation has to go on the getter for JUnit to find the rule on a Kotlin property. The
     * member's server is read later to inspect what the app wrote.
     */
    @get:Rule
    val member = SignedInMember()

    /** The menu's partner preferences land on home's My Matches panel with the preferences screen named. */
    @Test
    fun menuOpensPartnerPreferences() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("landing_panel", 8)).setup().get()
        // The fragment transaction is committed asynchronously, so the menu's texts exist only
        // after the main looper runs, which is what the following wait gives.
        activity.supportFragmentManager.beginTransaction().addToBackStack(null)
            .add(R.id.frame_container, DorvaNiaHamburgerMenuFragment.newInstance()).commit()
        idleUntil { "Partner preferences" in Launch.visibleTexts(activity) }
        val views = ArrayList<View>()
        activity.window.decorView.findViewsWithText(views, "Partner preferences", View.FIND_VIEWS_WITH_TEXT)
        // findViewsWithText also returns hidden matches, so only the first view actually shown is
        // clicked.
        views.first { it.isShown }.performClick()
        // Peeking leaves the intent queued, so the next line still takes the same started intent.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component?.className)
        assertEquals("PARTNERPREFERENCES", home.getStringExtra("SCREENNAME"))
        assertEquals(AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal, home.getIntExtra("landing_panel", -1))
    }

    /** Hiding from the hide/delete page: a week's break hides the profile on the server and the page shows it hidden. */
    @Test
    fun takingABreakHidesTheProfile() {
        val page = Robolectric.buildActivity(HideDeleteProfileActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HideDeleteProfileActivity::class.java)
            .putExtra("landing_panel", AppConstants.PANEL_ITEMS.SETTING.ordinal).putExtra("HIDDEN", false)).setup().get()
        page.findViewById<View>(R.id.change_profile_status).performClick()
        // The page starts the flow for a result; the intent taken here is later handed back
        // through receiveResult, which pairs the result with this request.
        val flow = shadowOf(page).nextStartedActivityForResult
        assertEquals(AccountDeleteActivity::class.java.name, flow.intent.component?.className)
        val hide: Activity = Robolectric.buildActivity(AccountDeleteActivity::class.java, flow.intent).setup().get()
        hide.findViewById<View>(R.id.hide_for_week).performClick()
        hide.findViewById<View>(R.id.hide_profile_button).performClick()
        idleUntil { hide.isFinishing }
        val till = member.server.data().`object`("settings")["hide_profile_till_date"].asString
        // The stored date must be two digits, a capitalised three-letter month and four digits,
        // joined by hyphens.
        assertTrue(till, till.matches(Regex("\\d{2}-[A-Z][a-z]{2}-\\d{4}")))
        // Delivers the hide screen's own result intent to the page with RESULT_OK, as if the flow
        // had returned normally; this is what triggers the relabel.
        shadowOf(page).receiveResult(flow.intent, Activity.RESULT_OK, shadowOf(hide).resultIntent)
        idleUntil { page.findViewById<TextView>(R.id.change_profile_status)?.text == "Unhide" }
        // idleUntil never fails on timeout, so this assertion is what reports a label that never
        // changed.
        assertEquals("Unhide", page.findViewById<TextView>(R.id.change_profile_status).text)
    }
}
