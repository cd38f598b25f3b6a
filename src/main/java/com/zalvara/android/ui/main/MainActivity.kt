/*
 * Hosts one tab fragment at a time in frame_container, tagged "main_tab". Screens such as settings
 * and profile details are added over it on the back stack. Launch intents, new intents, the
 * "launch_panel" broadcast and action, menu clicks and sub-tab requests all become a PANEL_ITEMS
 * value or a NAV index. They then either switch the sub-tab of a live Matches container or rebuild
 * the tab through showTab. showTab pops all overlays, replaces the fragment synchronously and then
 * syncs the bottom bar, with selectingNav set so the sync does not re-enter. selectedNav is kept
 * in saved state across recreation.
 */
package com.zalvara.android.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.activity.PartnerPreferenceActivity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.zaltenix.chat.MainFragmentFactory
import app.zaltenix.chat.MatchesPreferencesSheet
import app.zaltenix.chat.PanelItemsMapper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nairshaadi.android.R
import com.zalvara.android.feature.account_settings.presentation.fragment.AccountSettingsFragment
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.main.IMainActivity
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.photo.reg_upload.AddPhotoBottomDialogFragment
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.android.feature.reg_blue_tick.presentation.activity.RegistrationPageBlueTickRat
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimisationTrackingSnowplow
import backpress.BackPressHandler
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton

/**
 * Home: the bottom navigation (My Zalvara, Matches, Invitations, Chat, Premium) over the tab
 * fragments of MainFragmentFactory in frame_container.
 *
 * Extras: "landing_panel" (an AppConstants.PANEL_ITEMS ordinal) picks the tab and sub-tab to land
 * on; with "isRegFlow", PHOTO_UPLOAD also opens the registration photo upload sheet, and the onboarding's
 * interests (BulkInterestActivity, the registration trigger) open over home; BLUE_TICK_FLOW_REG opens the registration's
 * blue tick page (RegistrationPageBlueTickRat) over home; CHAT with "memberlogin" opens that chat. A local
 * "launch_panel" broadcast (extra "tab", a PANEL_ITEMS ordinal) switches panels the same way.
 */
class MainActivity : BaseActivity(), IMainActivity {

    private lateinit var bottomNavigation: BottomNavigationView
    private lateinit var progress: View
    /**
     * Shared helper that shows and hides the bottom bar. It is attached in onCreate and detached
     * in onDestroy.
     */
    private val tabsHelper = TabsAndBottomHelperSingleton.getInstance()
    private val panelItemsMapper = PanelItemsMapper()
    private val powerOptimisationTracker = PowerOptimisationTrackingSnowplow()
    /**
     * Index into NAV_ITEMS of the tab on screen, or -1 until the first showTab.
     */
    private var selectedNav = -1
    /**
     * True only while showTab sets the bottom bar's selection, so the item listener ignores that
     * selection.
     */
    private var selectingNav = false
    /**
     * Set through setAldaTixSelected and setDrMode, and read only by showRmpsCta.
     */
    private var aldaTixSelected = false

    private val launchPanelReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing or out-of-range "tab" gives null, and the broadcast is then ignored.
            panelOf(intent.getIntExtra("tab", -1))?.let { openPanel(it, null) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        progress = findViewById(R.id.main_progress)
        bottomNavigation = findViewById(R.id.bottom_navigation)
        tabsHelper.attachBottomBar(bottomNavigation)
        // A tap maps the menu item id to its NAV index and opens that tab at sub-tab 0. An unknown
        // id gives -1, which showTab ignores. Returning true keeps the item checked.
        bottomNavigation.setOnItemSelectedListener { item ->
            if (!selectingNav) showTab(NAV_ITEMS.indexOf(item.itemId), 0)
            true
        }
        // Registered here and unregistered in onDestroy, so panels can be switched for the
        // activity's whole life, even while it is stopped.
        LocalBroadcastManager.getInstance(this).registerReceiver(launchPanelReceiver, IntentFilter("launch_panel"))
        if (savedInstanceState == null) {
            // Only a fresh start lands from the extras. After recreation the fragment manager's
            // restored fragments stay, and only the nav index is read back.
            land(intent.extras)
        } else {
            // Falls back to NAV_MATCHES if the saved state lacks the key.
            selectedNav = savedInstanceState.getInt(STATE_NAV, NAV_MATCHES)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // After setIntent, later reads of intent see the new extras.
        setIntent(intent)
        land(intent.extras)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_NAV, selectedNav)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(launchPanelReceiver)
        // Detaching lets the singleton drop its reference to this activity's bottom bar.
        tabsHelper.attachBottomBar(null)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The shown fragment gets the first chance to handle Back.
        val top = supportFragmentManager.findFragmentById(R.id.frame_container)
        if (top is BackPressHandler && top.onBackPressed()) return
        // Next, anything stacked over the tabs is popped one entry at a time, and the bottom bar
        // is animated back in.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            tabsHelper.showBottomBarWithAnimationNew()
            return
        }
        // The activity's default Back runs only when no fragment consumed it and nothing is
        // stacked.
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    private fun land(extras: Bundle?) {
        // A missing bundle or key reads as -1, and any out-of-range ordinal (for example 999)
        // becomes null, so home opens on DAILY10.
        val panel = panelOf(extras?.getInt("landing_panel", -1) ?: -1)
        openPanel(panel ?: AppConstants.PANEL_ITEMS.DAILY10, extras)
        // The registration photo sheet needs both the PHOTO_UPLOAD panel and the isRegFlow flag.
        if (panel == AppConstants.PANEL_ITEMS.PHOTO_UPLOAD && extras?.getBoolean("isRegFlow") == true) {
            AddPhotoBottomDialogFragment.newInstance(true).apply { setClickListener(addPhotoListener) }
                .show(supportFragmentManager, "AddPhotoBottomDialogFragment")
        }
        // The registration's blue tick step (the selfie and ID proof screens land here with this panel when the member may get it).
        if (panel == AppConstants.PANEL_ITEMS.BLUE_TICK_FLOW_REG) startActivity(Intent(this, RegistrationPageBlueTickRat::class.java))
        // A chat push of one sender (ChatPushNotificationFactory) opens that chat over the Chat tab.
        if (panel == AppConstants.PANEL_ITEMS.CHAT && extras?.getString("memberlogin") != null) {
            // All extras are forwarded, so the chat screen receives "memberlogin" along with the
            // rest of the push data.
            startActivity(Intent(this, PrivateChatActivity::class.java).putExtras(extras))
        }
        // SCREENNAME "PARTNERPREFERENCES" starts partner preferences over whatever panel was
        // opened.
        if (extras?.getString("SCREENNAME") == "PARTNERPREFERENCES") startActivity(Intent(this, PartnerPreferenceActivity::class.java))
        // With isRegFlow, bulk interests are started whatever the panel, in addition to any sheet
        // or screen opened above.
        if (extras?.getBoolean("isRegFlow") == true) {
            com.zalvara.android.feature.bulk_interest.ui.BulkInterestActivity.open(this, com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo.TriggerType.reg)
        }
    }

    /** The registration photo sheet's Add Photo opens the device media picker; Not Now only closes the sheet. */
    private val addPhotoListener = object : AddPhotoBottomDialogFragment.OnAddPhotoListener {
        override fun onNotNowRequested() = Unit
        override fun onAddPhotoRequested() {
            startActivity(Intent(this@MainActivity, com.evvitix.helpers.file_access.presentation.device_media_folder_list.activity.MediaSourceActivity::class.java))
        }
    }

    /**
     * Looks the value up by ordinal. Out-of-range values, -1 included, give null instead of
     * throwing.
     */
    private fun panelOf(ordinal: Int): AppConstants.PANEL_ITEMS? =
        AppConstants.PANEL_ITEMS.values().getOrNull(ordinal)

    /** Matches sub-panels open that sub-tab of the Matches tab; the others pick their own tab. */
    private fun openPanel(panel: AppConstants.PANEL_ITEMS, extras: Bundle?) {
        when {
            // Panels the mapper tracks go to the Matches sub-tab at the mapper's index. This case
            // is checked first, so it takes precedence over the explicit panels below.
            panelItemsMapper.isTrackedPanel(panel) -> showMatchesSubTab(panelItemsMapper.getPanelIndex(panel))
            panel == AppConstants.PANEL_ITEMS.MY_ZALVARA -> showTab(NAV_MY_ZALVARA, 0)
            panel == AppConstants.PANEL_ITEMS.REQUEST -> showTab(NAV_INVITATIONS, 0)
            panel == AppConstants.PANEL_ITEMS.CHAT -> showTab(NAV_CHAT, 0)
            panel == AppConstants.PANEL_ITEMS.PREMIUM_ACCESS -> showTab(NAV_PREMIUM, 0)
            panel == AppConstants.PANEL_ITEMS.SETTING -> {
                // If no tab has been shown yet, Matches at DAILY10 is built first so settings has
                // a tab underneath.
                if (selectedNav < 0) showMatchesSubTab(panelItemsMapper.getPanelIndex(AppConstants.PANEL_ITEMS.DAILY10))
                // Settings receives the incoming extras as its arguments and goes on the back
                // stack, so Back returns to the tab.
                openOverTabs(AccountSettingsFragment().apply { arguments = extras })
            }
            else -> showMatchesSubTab(panelItemsMapper.getPanelIndex(AppConstants.PANEL_ITEMS.DAILY10))
        }
    }

    private fun showMatchesSubTab(position: Int) {
        val current = supportFragmentManager.findFragmentByTag(TAG_TAB)
        // The existing container switches sub-tab only when Matches is current and its view
        // exists. Otherwise the Matches tab is rebuilt at that position.
        if (selectedNav == NAV_MATCHES && current is ProfileListContainerFragment && current.view != null) {
            current.selectTab(position)
        } else {
            showTab(NAV_MATCHES, position)
        }
    }

    /** Replaces the tab content; anything opened over the tabs (menu, settings) is closed first. */
    private fun showTab(nav: Int, subTab: Int) {
        // A negative nav, such as indexOf's -1 for an unknown menu id, does nothing.
        if (nav < 0) return
        // Pops every back stack entry at once, so all overlays are gone before the tab is
        // replaced.
        supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val fragment = MainFragmentFactory.createFragment(subTab, nav, false)
        // commitNow makes the new tab findable by TAG_TAB right away, which showMatchesSubTab,
        // refresh and openSubTab rely on.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, fragment, TAG_TAB)
            .commitNow()
        selectedNav = nav
        // Guarded so the item listener does not call showTab again for this selection.
        selectingNav = true
        bottomNavigation.selectedItemId = NAV_ITEMS[nav]
        selectingNav = false
        // The bar is made visible and moved back to its resting offset on every tab change,
        // whatever state it was left in.
        bottomNavigation.visibility = View.VISIBLE
        bottomNavigation.translationY = 0f
    }

    private fun openOverTabs(fragment: Fragment) {
        // Adding rather than replacing keeps the tab fragment underneath. The back stack entry
        // lets Back or the next showTab remove the overlay. Unlike showTab, this commit is
        // asynchronous.
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    // MainView

    override fun refreshTabs() = refresh()

    override fun refresh() {
        val current = supportFragmentManager.findFragmentByTag(TAG_TAB)
        // Reuses the current tab's "tab_index" argument as the sub-tab, or 0 if it is absent. With
        // no tab shown yet, Matches is rebuilt.
        val subTab = current?.arguments?.getInt("tab_index", 0) ?: 0
        showTab(if (selectedNav < 0) NAV_MATCHES else selectedNav, subTab)
    }

    /**
     * Each read creates a new sheet navigator.
     */
    override val navigator: MatchesPreferencesSheet get() = MatchesPreferencesSheet(this)

    override fun setLoading(isLoading: Boolean) {
        progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun setDrMode(isDR: Boolean) = setAldaTixSelected(isDR)

    override fun openSubTab(subTab: AppConstants.SUBTAB, bundle: Bundle?) {
        selectSubTab(subTab)
        // Runs after selectSubTab, so the bundle goes under "data" onto whichever tab fragment is
        // now current. A fragment without arguments gets nothing.
        bundle?.let { supportFragmentManager.findFragmentByTag(TAG_TAB)?.arguments?.putBundle("data", it) }
    }

    override fun selectSubTab(subTab: AppConstants.SUBTAB) {
        when (subTab) {
            AppConstants.SUBTAB.DORVANIA -> showTab(NAV_MY_ZALVARA, 0)
            AppConstants.SUBTAB.INBOX -> showTab(NAV_INVITATIONS, 0)
            AppConstants.SUBTAB.SEARCH -> openPanel(AppConstants.PANEL_ITEMS.SEARCH, null)
            AppConstants.SUBTAB.DAILY10 -> openPanel(AppConstants.PANEL_ITEMS.DAILY10, null)
            AppConstants.SUBTAB.MY_MATCHES -> openPanel(AppConstants.PANEL_ITEMS.MY_MATCHES, null)
            // MORE_MATCHES maps to the DISCOVER panel.
            AppConstants.SUBTAB.MORE_MATCHES -> openPanel(AppConstants.PANEL_ITEMS.DISCOVER, null)
            else -> openPanel(AppConstants.PANEL_ITEMS.DAILY10, null)
        }
    }

    override fun getPowerOptimisationTracker(): PowerOptimisationTrackingSnowplow = powerOptimisationTracker

    /** A "launch_panel" action carries the panel ordinal under "tab", as the broadcast does. */
    override fun handleIntentAction(intentBundle: Bundle?, actionToBeTaken: String?): Boolean {
        if (actionToBeTaken != "launch_panel") return false
        // Returns false, leaving the action unhandled, when the ordinal is missing or out of
        // range.
        val panel = panelOf(intentBundle?.getInt("tab", -1) ?: -1) ?: return false
        openPanel(panel, intentBundle)
        return true
    }

    /** A main tab chosen from the menu: whatever is open over the tabs closes. */
    override fun onItemClicked(clickedOn: Int) {
        // Choosing Matches from the menu keeps an existing container and moves it to the DAILY10
        // sub-tab instead of rebuilding it.
        if (clickedOn == NAV_MATCHES) showMatchesSubTab(panelItemsMapper.getPanelIndex(AppConstants.PANEL_ITEMS.DAILY10))
        else showTab(clickedOn, 0)
    }

    override fun openProfileDetail(launchParams: ProfileDetailsListFragment.Companion.LaunchParams) {
        // Profile details open over the tabs on the back stack, so Back returns to the tab.
        openOverTabs(ProfileDetailsListFragment.newInstance(launchParams))
    }

    // IMainActivity

    override fun setAldaTixSelected(selected: Boolean) {
        aldaTixSelected = selected
    }

    /** The bottom bar comes back unless the daily recommendation's own action row is up. */
    override fun showRmpsCta() {
        // The bar stays hidden only when DR mode is set and the helper reports the last-visited
        // profile's action button as visible.
        if (!(aldaTixSelected && tabsHelper.isLastProfileVisitedActnBtnVisible())) {
            tabsHelper.showBottomBarWithAnimation()
        }
    }

    companion object {
        const val NAV_MY_ZALVARA = 0
        const val NAV_MATCHES = 1
        const val NAV_INVITATIONS = 2
        const val NAV_CHAT = 3
        const val NAV_PREMIUM = 4
        /**
         * Indexed by the NAV_ constants above, so its order must match them. showTab and the item
         * listener both convert through this list.
         */
        private val NAV_ITEMS = listOf(R.id.nav_my_zalvara, R.id.nav_matches, R.id.nav_invitations, R.id.nav_chat, R.id.nav_premium)
        private const val TAG_TAB = "main_tab"
        private const val STATE_NAV = "selected_nav"
    }
}
