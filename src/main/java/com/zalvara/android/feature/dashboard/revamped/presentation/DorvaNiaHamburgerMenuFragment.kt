/*
 * Shows a hamburger menu as a RecyclerView list and turns menu taps into navigation, screen
 * launches and tracking calls. When the view is created the fragment injects its fields, connects
 * a FlowVMConnector2 between itself and HamburgerMenuViewModel on the lifecycle scope, hides the
 * bottom bar and sends a Start action. The view model answers through renderState with Loading or
 * Content, and through onEvent with one-off events that open screens, sheets, tabs or custom tabs.
 * Taps from the adapter delegates go back to the view model as actions, so the view model decides
 * which event follows. Injection must run before any lazy property is touched, because they read
 * the lateinit injected fields.
 */
package com.zalvara.android.feature.dashboard.revamped.presentation

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import databinding.MyShaadiHamburgerMenuBinding
import app.di3.InjectorHolder
import app.zaltenix.chat.MainView
import app.zaltenix.chat.MatchesPreferencesSheet
import app.hamburgermenu.HamburgerMenuAction
import app.hamburgermenu.HamburgerMenuEvent
import app.hamburgermenu.HamburgerMenuState
import app.hamburgermenu.HamburgerMenuViewModel
import app.matches.adapters.DefaultThreadFactory
import app.matches.adapters.NamedThreadFactory as ThreadFactoryWrapper
import ellatra.EllaTraLauncher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.feature.biodata_download.presentation.view.BioDataDownloadBottomSheetDialogFragment
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents
import com.zalvara.android.feature.my_profile.EditProfileActivity
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.rate_us.RateUsLaunchedVia
import com.zalvara.android.feature.rate_us.RateusDialogActivity
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import tracking.MenuTracker as MenuTracking
import profiledetail.ProfileDetailsIntentHandler
import viewmodel.ViewModelFactory
import backpress.BackPressHandler
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Provider
import app.tracking2.EventJourney
import payment.launch.PaymentLauncher
import helpers.InAppUtils
import menuitem.MenuItem
import mapper.MenuEventMapper
import app.biodata.tracking.BioDataTracking
import delegates.optionDelegate
import delegates.optionKeyDelegate
import delegates.termsDelegate
import adapters.DelegationAdapter
import app.flow.connector.StateEventReceiver

/**
 * Receives state and events from the connector and handles back presses by consuming them itself
 * and passing them to the view model.
 */
class DorvaNiaHamburgerMenuFragment : FirebasePerformanceBaseFragmentDatabinding<MyShaadiHamburgerMenuBinding>(),
    StateEventReceiver<HamburgerMenuState, HamburgerMenuEvent>,
    BackPressHandler {

    override val TAG: String get() = DorvaNiaHamburgerMenuFragment::class.java.simpleName

    /**
     * A Provider rather than an instance, so a view model is built only when the ViewModelProvider
     * factory lambda calls get().
     */
    @Inject
    lateinit var viewModelFactory: Provider<HamburgerMenuViewModel>

    @Inject
    lateinit var bioDataTracking: BioDataTracking

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @Inject
    lateinit var tracking: MenuTracking

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    @Inject
    lateinit var ellaTraLauncher: EllaTraLauncher

    /**
     * Only compared against bucket B: B opens the self profile preview, and every other bucket
     * opens the edit profile screen.
     */
    @Inject
    lateinit var profilePreview :ExperimentBucket

    /**
     * Bucket B turns on the boolean flag given to optionDelegate; any other bucket passes false.
     */
    @Inject
    lateinit var blueTickToLifetimeExperiment : ExperimentBucket

    companion object {
        @JvmStatic
        fun newInstance(): DorvaNiaHamburgerMenuFragment = DorvaNiaHamburgerMenuFragment()
    }

    /**
     * Lazy, so it is first created after injection in onViewCreated; ViewModelProvider scopes it
     * to this fragment and returns the same instance on later lookups.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            viewModelFactory.get()
        }).get(HamburgerMenuViewModel::class.java)
    }

    /**
     * Built on first use in startFlow, which also forces the lazy view model.
     */
    private val connector by lazy {
        FlowVMConnector2(this, viewModel)
    }

    private val tabsHelper by lazy {
        TabsAndBottomHelperSingleton.getInstance()
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. Only RESULT_OK results are forwarded, as ResultOk; canceled
     * results are ignored.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.handleAction(HamburgerMenuAction.ResultOk)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before startFlow, because the connector forces the view model, which reads
        // viewModelFactory.
        InjectorHolder.getInjector().inject(this)
        startFlow()
        hideBottomBar()
        // Sent after the connector is attached and the bottom bar is hidden.
        viewModel.handleAction(HamburgerMenuAction.Start)
    }

    /**
     * Uses one literal for all three fields; only openUpgrade reads it, to build the payment
     * referral model.
     */
    private fun eventJourney(): EventJourney {
        return EventJourney(
            journeyName = "my_zalvara_hamburger_menu",
           referrerScreen = "my_zalvara_hamburger_menu",
            sourceProfileType = "my_zalvara_hamburger_menu"
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_zalvara_hamburger_menu

    /**
     * Built once per fragment on the first Content state. It uses the shared background diff
     * config and three delegates: regular options, options keyed by a value, and the terms row.
     */
    private val adapter by lazy {
        DelegationAdapter(
            AsyncConfigProvider.config(),
            listOf(
                optionDelegate(
                    viewModel::handleAction,
                    this::trackEvent,
                    blueTickToLifetimeExperiment == ExperimentBucket.B
                ),
                optionKeyDelegate(
                    { viewModel.handleAction(HamburgerMenuAction.OptionSelected(it))
                        // The mapper yields null for options that have no tracking event, and then
                        // nothing is tracked; the action is always sent first.
                        val events = MenuEventMapper.toTrackingEvent(it)
                        if (events != null) {
                            this.trackEvent(events = events)
                        };},

                ),
                termsDelegate(
                    {
                        viewModel
                            .handleAction(HamburgerMenuAction.TermsClicked)
                        // Terms taps always send the action and the same fixed tracking event.
                        this.trackEvent(MenuScreenTrackingEvents.hamburger_terms_and_conditions)
                    }
                )
            )
        )
    }

    /**
     * Lazy and built with requireContext, so it must only be reached while the fragment is
     * attached; the first event that needs it creates it.
     */
    private val matchesPreferencesSheet by lazy {
        MatchesPreferencesSheet(requireContext())
    }

    private fun hideBottomBar() {
        tabsHelper.hideBottomBarWithAnimationNew()
    }

    private fun startFlow() {
        connector.connect(lifecycleScope)
    }

    /**
     * Loading draws nothing and leaves whatever is already on screen. Content attaches the adapter
     * and submits the new list, which is diffed on the background pool before the rows update.
     */
    override fun renderState(state: HamburgerMenuState) {
        when (state) {
            is HamburgerMenuState.Loading -> Unit
            is HamburgerMenuState.Content -> {
                with(binding) {
                    menuRecycler.adapter = adapter
                    adapter.setItems(state.items)
                }
            }
        }
    }

    /**
     * Each event maps to one UI call. Events not listed fall into the else branch and are ignored.
     */
    override fun onEvent(event: HamburgerMenuEvent) {
        when (event) {
            HamburgerMenuEvent.OpenSettings -> {
                matchesPreferencesSheet.openSettings(false)
            }

            // Shows the bottom bar that onViewCreated hid, then pops the back stack to leave the
            // menu.
            HamburgerMenuEvent.OpenHome -> {
                tabsHelper.showBottomBarWithAnimationNew()
                activity?.supportFragmentManager?.popBackStack()
            }
            // Passes the ordinals of MAIN and DAILY10 to the sheet, then asks the host activity to
            // select tab index 1.
            HamburgerMenuEvent.OpenMatches -> {
                matchesPreferencesSheet.openMatchesTab(AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal,
                    null)
                openMainTab(1)
            }
            // Same pattern as matches, with the INBOX sub-tab ordinal and tab index 2.
            HamburgerMenuEvent.OpenRequests -> {
                matchesPreferencesSheet.openRequestsTab(AppConstants.PARENT_SOURCE.MAIN.ordinal,
                    AppConstants.REQUEST_SUB_TABS.INBOX.ordinal,
                    null)
                openMainTab(2)
            }
            // Same pattern, with the RECENT sub-tab ordinal and tab index 3.
            HamburgerMenuEvent.OpenConversations -> {
                matchesPreferencesSheet.openConversationsTab(AppConstants.PARENT_SOURCE.MAIN.ordinal, AppConstants.CONVERSATION_SUB_TABS.RECENT.ordinal,
                    null)
                openMainTab(3)
            }
            HamburgerMenuEvent.OpenNotifications -> {
                matchesPreferencesSheet.toggleNotifications(false)
            }
            HamburgerMenuEvent.OpenBlueTick -> {
                val intent = Intent(context,BlueTickFlowActivity::class.java)
                // Marks this menu as the entry point for the blue tick flow.
                intent.putExtra("entry_point",BlueTickEntryPoint.DorvaNiaHamburgerMenu)
                requireContext().startActivity(intent)

            }
            HamburgerMenuEvent.OpenAstro -> {
                ellaTraLauncher
                    .start(
                        requireContext(),
                        bundleOf("native_link" to "splash")
                    )
            }
            HamburgerMenuEvent.DownloadBiodata -> {
                showBiodataDownload()
            }
            HamburgerMenuEvent.Upgrade -> {
                openUpgrade()
            }
            HamburgerMenuEvent.Logout -> {
               matchesPreferencesSheet.logout()
            }
            HamburgerMenuEvent.OpenHelpSupport -> {
                // The help URL is rebuilt on each tap, so default parameters reflect the current
                // context.
                openCustomTab(url = helpSupportUrl())
            }
            HamburgerMenuEvent.ShowTips -> {
                matchesPreferencesSheet.showTips()
            }
            HamburgerMenuEvent.OpenPrivacyTips -> {
                openCustomTab(url = "https://www.matchmaking.example/customer-relations/faq/privacy-tips")
            }
            HamburgerMenuEvent.RateUs ->{
                // The launch source tells the rate-us dialog that it was opened from this menu.
                requireContext().startActivity(RateusDialogActivity.createIntent(requireContext(), RateUsLaunchedVia.MY_ZALVARA_HAMBURGER_MENU))
            }
            is HamburgerMenuEvent.CopyMemberId -> {
                copyMemberId(event.memberId)
            }
            is HamburgerMenuEvent.ViewProfilePreview -> {
                openProfileOrEdit(event.memberLogin)
            }

            HamburgerMenuEvent.OpenPreferences -> {
                matchesPreferencesSheet.showPreferences(
                    false,
                    "my_zalvara_hamburger_menu",
                    "my_zalvara_hamburger_menu",
                    false
                )
            }
            else -> Unit
        }

    }


    /**
     * Bucket B opens profile details in preview mode: a one-item profiles list holding
     * memberLogin, the self_profile_preview type and static set to true, started without waiting
     * for a result. Any other bucket opens EditProfileActivity through activityLauncher, so a
     * RESULT_OK return sends ResultOk to the view model. Each branch tracks its own event after it
     * launches.
     */
    private fun openProfileOrEdit(memberLogin: String) {
        if (profilePreview == ExperimentBucket.B) {
                val intent = profileDetailsIntentHandler.createIntent()
                val profiles = ArrayList<String>()
                profiles.add(memberLogin)
                val bundle = Bundle()
                bundle.putString(
                    "profile_type",
                    ProfileTypeConstants.self_profile_preview.toString()
                )
                bundle.putString("profile_id", memberLogin)
                bundle.putStringArrayList("profiles", profiles)
                bundle.putBoolean("static", true)
                bundle.putString("evt_ref", "my_zalvara_dashboard_profile_preview")
                intent.putExtras(bundle)
                requireActivity().startActivity(intent)
                trackEvent(MenuScreenTrackingEvents.hamburger_view_profile_preview)
        } else {
            val intent = Intent(context, EditProfileActivity::class.java)
            intent.putExtra("EVENT_REF", "my_zalvara")
            intent.putExtra("EVENT_LOC", "edit_profile")
            activityLauncher.launch(intent)
            trackEvent(MenuScreenTrackingEvents.hamburger_edit_profile)
        }
    }

    /**
     * Replaces the primary clip with a plain-text clip labeled "memberlogin" and confirms with a
     * short toast.
     */
    private fun copyMemberId(memberId: String) {
        val clipboard = InAppUtils.getSystemService(requireContext(), Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("memberlogin", memberId)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(),"ID copied",Toast.LENGTH_SHORT).show()
    }

    private fun showBiodataDownload() {
        // The tracking call is made before the sheet is shown, so it is recorded even if showing
        // fails.
        bioDataTracking.trackEvent("DownloadHomeClicked", "")
        val bioDataDownload = BioDataDownloadBottomSheetDialogFragment()
        // Shown on the activity's fragment manager under a fixed tag, not on this fragment's child
        // manager.
        bioDataDownload.show(requireActivity().supportFragmentManager, "BiodataDownloadEpoxy")
    }

    /**
     * Uses the menu as the payment source and builds the referral model from eventJourney with
     * "upgrade_now".
     */
    private fun openUpgrade() {
        paymentsFlowLauncher.launch(
            context = requireContext(),
            paymentSource = "my_zalvara_hamburger_menu",
            paymentReferralModel = PaymentUtils.getPaymentReferralModel(eventJourney(), "upgrade_now"),
        )
    }


    /**
     * If there is no connection, shows a long network-error toast and launches nothing. Otherwise
     * it builds a custom tab with the primary toolbar color, a visible title and a hiding URL bar.
     */
    private fun openCustomTab(url: String) {
        if (!ZalvaraUtils.checkInternetAvailable(requireContext())) {
            Toast.makeText(requireContext(), requireContext().getString(R.string.snackbar_error_network), Toast.LENGTH_LONG).show()
            return
        }
        val builder = CustomTabsIntent.Builder()
        builder.setDefaultColorSchemeParams(tabColorParams())
        builder.setShowTitle(true)
        builder.setUrlBarHidingEnabled(true)
        var customTabsIntent = builder.build()
        // The tab is first pinned to one browser package; the catch below clears the pin and
        // retries.
        customTabsIntent.intent.setPackage("com.android.chrome")
        try {
            customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
        } catch (e: Exception) {
            // Chrome may be missing; fall back to any browser that handles the tab
            FirebaseCrashlytics.getInstance().recordException(e)
            // A failure in this second launch is not caught and propagates to the caller.
            customTabsIntent.intent.setPackage(null)
            customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
        }
    }

    /**
     * Does nothing unless the host activity implements MainView; the index is passed through as
     * given.
     */
    private fun openMainTab(clickedOn: Int) {
        if (requireActivity() is MainView) {
            (requireActivity() as MainView).onItemClicked(clickedOn)
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.handleAction(HamburgerMenuAction.Back)
        trackEvent(events = MenuScreenTrackingEvents.hamburger_back_pressed)
        // Always returns true, so the host treats every back press as consumed; what Back does is
        // left to the view model.
        return true
    }

    /**
     * Every menu tracking call in this fragment goes through here.
     */
    private fun trackEvent(events : MenuScreenTrackingEvents) {
        tracking.track(events)
    }

    private fun helpSupportUrl(): String {
        val params = HashMap<String, String>()
        // The returned map holds the default web handler parameters, and redirect_page is added to
        // it before the map is serialized onto WEBVIEW_REDIRECT.
        val defaultParams = ZalvaraUtils.addDefaultParameterforWebHandler(requireContext(), params)
        defaultParams["redirect_page"] = "help-support"
        return AppConstants.WEBVIEW_REDIRECT + Utility.getMapToStringUrl(defaultParams)
    }

    /**
     * The toolbar color is resolved from colorPrimary against the current context, so it follows
     * the active theme.
     */
    private fun tabColorParams(): CustomTabColorSchemeParams {
        return CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            .build()
    }

    /**
     * As an object, it is created once per process on the first config call, so its pool outlives
     * any single fragment.
     */
    private object AsyncConfigProvider {
        // list diffing runs on a two-thread background pool
        private val executorService: ExecutorService = Executors.newFixedThreadPool(
            2,
            ThreadFactoryWrapper(DefaultThreadFactory())
        )

        /**
         * Called once per fragment instance through the lazy adapter; all instances share one
         * two-thread pool.
         */
        fun config(): AsyncDifferConfig<MenuItem> {
            // Each call creates a new callback but reuses the same executor.
            return AsyncDifferConfig.Builder(MenuItemDiffCallback())
                .setBackgroundThreadExecutor(executorService)
                .build()
        }
    }

    /**
     * Both checks compare hash codes, so two items count as the same and as unchanged exactly when
     * their hashes match. If an item's hash changes, areItemsTheSame returns false and DiffUtil
     * treats it as a removal plus an insertion rather than an in-place change.
     */
    class MenuItemDiffCallback : DiffUtil.ItemCallback<MenuItem>() {
        override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
