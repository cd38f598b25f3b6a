/*
 * Robolectric tests of MainActivity's home tabs for the member that the SignedInMember rule signs
 * in against its stub server. Most tests open the activity on a landing panel, wait with idleUntil
 * for text that the server-fed screens load, and click through views. They then check visible
 * text, started intents, dialogs, toasts or the server's data afterwards. Tests that need the
 * activity controller, to deliver a new intent or to recreate, build the activity with Robolectric
 * directly instead of through home().
 */
package com.zalvara.android.ui.main

import app.start.SignedInMember
import android.app.Activity
import android.content.Intent
import android.view.View
import app.start.Launch
import app.start.idleUntil
import com.nairshaadi.android.R
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalvara.android.data.preference.AppPreferenceHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import accountsettings.OnConnectsSettingsClicked
import com.zalvara.android.feature.setting.connects.presentation.ConnectsSettingsDialog
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.feature.account_settings.presentation.fragment.AccountSettingsFragment
import com.zalvara.android.feature.dashboard.revamped.presentation.DorvaNiaHamburgerMenuFragment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Home's My Zalvara and Premium tabs for the signed-in member, and the account settings that the
 * full menu opens, read from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class HomeTabsTest {

    @get:Rule
    val member = SignedInMember()
    /**
     * Read through the rule, so each use reaches the server the rule started for this test.
     */
    private val server get() = member.server

    /**
     * Opens MainActivity on the given landing_panel; the tests use 8 for the My Zalvara menu tab
     * and 11 for the Premium tab.
     */
    private fun home(panel: Int): Activity = Launch.open(
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("landing_panel", panel))

    @Test
    fun menuTabShowsTheMembersMenu() {
        val texts = Launch.visibleTexts(home(8))
        assertTrue(texts.toString(), "Upgrade now" in texts && "Complete your profile" in texts)
    }

    /** Once the My Zalvara tab is gone, its menu takes no batch update (an update redraws the menu). */
    @Test
    fun leftMenuTabTakesNoBatchUpdates() {
        val activity = home(8) as MainActivity
        var redrawn = false
        // Any onChanged notification from the menu's adapter counts as a redraw.
        activity.findViewById<RecyclerView>(R.id.my_zalvara_menu).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { redrawn = true }
        })
        // commitNow removes the tab's fragment before the next line runs, so the broadcast arrives
        // after the fragment is gone.
        activity.supportFragmentManager.beginTransaction().remove(activity.supportFragmentManager.findFragmentById(R.id.frame_container)!!).commitNow()
        // sendBroadcastSync runs every matching receiver on this thread before returning, so the
        // check below sees whatever redraw the broadcast caused.
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(Intent("batch_update").putExtra("notification_viewed", true))
        assertFalse(redrawn)
    }

    @Test
    fun premiumTabShowsThePlans() {
        val activity = home(11)
        // The plans arrive asynchronously from the server, so the test waits for them before
        // reading the tab.
        idleUntil { "Renew now" in Launch.visibleTexts(activity) }
        assertTrue(Launch.visibleTexts(activity).toString(), "View plans" in Launch.visibleTexts(activity))
    }

    /** A free member's "Renew now" shows the order summary of the plan to renew, which goes on to the payment page. */
    @Test
    fun freeMemberRenewsThroughTheOrderSummary() {
        val activity = home(11)
        idleUntil { activity.findViewById<View>(R.id.btnRenew)?.isShown == true }
        activity.findViewById<View>(R.id.btnRenew).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOrderProceed) != null }
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Gold", sheet.findViewById<android.widget.TextView>(R.id.tvOrderProductName).text.toString())
        // Forgets earlier launches, so the next started activity is the one caused by proceeding
        // from the order summary.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        sheet.findViewById<View>(R.id.btnOrderProceed).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val order = shadowOf(activity).nextStartedActivity.getParcelableExtra<OrderSummaryDetails>("orderSummaryDetails")!!
        assertEquals("gold-3", order.productCode)
    }

    /** A premium member with days left asks for a renewal from the Premium tab; the server's answer is shown. */
    @Test
    fun premiumMemberRequestsARenewal() {
        // The member is made premium both on the server and in the local member info before the
        // tab opens, so the tab takes the premium renewal path rather than the free one.
        server.data().`object`("member").apply {
            addProperty("membership", "premium"); addProperty("membership_name", "Gold"); addProperty("membership_valid_till", "31 Dec 2099")
        }
        val preferences = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        preferences.setMemberInfo(preferences.memberInfo.apply { premiumStatus = "true" })
        val activity = home(11)
        idleUntil { activity.findViewById<View>(R.id.btnRenew)?.isShown == true }
        activity.findViewById<View>(R.id.btnRenew).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The renewal request is recorded in the server's member data.
        assertTrue(server.data().`object`("member")["renewal_requested"].asBoolean)
        assertEquals("Your renewal request is sent. Your advisor will call you.", ShadowToast.getTextOfLatestToast())
    }

    /** The full menu as the matches tab's menu button opens it; its account settings open over the tabs. */
    @Test
    fun menuOpensAccountSettings() {
        // Built through the controller instead of home(), since the started intent must later be
        // delivered back with newIntent.
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("landing_panel", 8)).setup()
        val activity = home.get()
        activity.supportFragmentManager.beginTransaction().addToBackStack(null)
            .add(R.id.frame_container, DorvaNiaHamburgerMenuFragment.newInstance()).commit()
        idleUntil { "Account settings" in Launch.visibleTexts(activity) }
        val views = ArrayList<View>()
        // findViewsWithText also finds views that are not shown, so the click goes to the first
        // shown one.
        activity.window.decorView.findViewsWithText(views, "Account settings", View.FIND_VIEWS_WITH_TEXT)
        views.first { it.isShown }.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // Hands the intent the menu started back to this same activity, which then opens account
        // settings over the tabs.
        home.newIntent(shadowOf(activity).nextStartedActivity)
        idleUntil { "Auto-renewal" in Launch.visibleTexts(activity) }
        assertTrue(activity.supportFragmentManager.fragments.any { it is AccountSettingsFragment })
        assertTrue(Launch.visibleTexts(activity).toString(), "Auto-renewal" in Launch.visibleTexts(activity))
        // The auto-renewal state loads after the section appears, so the test waits a second time
        // for it.
        idleUntil { "Auto-renewal is on" in Launch.visibleTexts(activity) }
        assertTrue(Launch.visibleTexts(activity).toString(), "Auto-renewal is on" in Launch.visibleTexts(activity))
    }

    /** The connects dialog left open while the screen turns keeps the member's pick and saves it to the server. */
    @Test
    fun connectsChoiceSurvivesRotation() {
        // Lands directly on the settings panel by its enum ordinal.
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("landing_panel", AppConstants.PANEL_ITEMS.SETTING.ordinal)).setup()
        idleUntil { "Auto-renewal" in Launch.visibleTexts(home.get()) }
        (home.get().supportFragmentManager.fragments.first { it is AccountSettingsFragment } as AccountSettingsFragment).viewModel.dispatchAction(OnConnectsSettingsClicked)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        // Recreating the activity, as a rotation does, rebuilds its fragments, so the settings
        // fragment and the dialog are looked up again below.
        home.recreate()
        val settings = home.get().supportFragmentManager.fragments.first { it is AccountSettingsFragment }
        // The restored dialog is found by the tag made from the dialog class's simple name.
        val dialog = (settings.childFragmentManager.findFragmentByTag(ConnectsSettingsDialog::class.java.simpleName) as DialogFragment).dialog as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A lambda, so each call reads the server's current value.
        val saved = { server.data().`object`("settings")["connect_type"].asString }
        // Waits until the stored connect type is no longer "all", that is, until the save has
        // reached the server.
        idleUntil { saved() != "all" }
        assertEquals("Members who match my preferences", saved())
    }
}
