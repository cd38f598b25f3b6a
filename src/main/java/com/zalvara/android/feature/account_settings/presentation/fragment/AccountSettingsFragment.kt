/*
 * Shows the account settings screen from AccountSettingsViewModel and turns taps, dialog choices
 * and returned activity results into actions dispatched back to it. The view model answers through
 * two callbacks: UIState goes to setState, which renders the views, and SettingsCommand goes to
 * onEvent, which opens activities (many for result), fragment transactions, dialogs or a local
 * broadcast. The order of calls matters. onCreate starts the performance trace, injects
 * dependencies and connects the view model; onViewCreated binds the click handlers and dispatches
 * Start. setState stops the trace once a state arrives that is no longer loading. Several fields
 * hold state across these steps: isDeepLinking, entryFrom and the cached horoscope status.
 */
package com.zalvara.android.feature.account_settings.presentation.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.google.gson.Gson
import com.nairshaadi.android.R
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacySettingItem
import com.zalvara.android.feature.account_settings.presentation.noticationSettings.NotificationServiceWorker
import com.zalvara.android.feature.astro_settings_v2.ui.AstroSettingsV2Activity
import com.zalvara.android.feature.hide_delete_my_profile.HideDeleteProfileActivity
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.main.IMainActivity
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity
import com.zalvara.android.feature.photo.my_album.UploadPhotoAlbumActivity
import com.zalvara.android.feature.setting.SettingsAlertsFragment
import com.zalvara.android.feature.setting.auto_subscription.AutoSubscriptionSettingsActivity
import com.zalvara.android.feature.setting.connects.presentation.ConnectsSettingsDialog
import com.zalvara.android.feature.setting.draft.DraftSettingsActivity
import com.zalvara.android.feature.setting.email.EmailUpdateDialog
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings.activity.ZalvaraLiveSettingsActivity
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity.ZalvaraVOIPSettingsActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.NamedPerfTrace
import com.evvitix.helpers.performance_tracking.PerfTrace
import com.evvitix.helpers.view.connector.FlowVMConnector
import databinding.FragmentAccountSettingsBinding
import di.AppCompInjector
import app.state2.StateEventListener
import screen.ScreenHost
import app.storage.KeyValueStore as ILocalStorage
import ondeck.OnDeckEvent
import ondeck.OnDeckUseCase
import numberverification.NumberVerificationIntentHandler
import privacy.PrivacyPhoneListSetting
import privacymapper.toModel
import privacy.settings.PrivacySettingsActivity
import dobformat.getDobLabels
import accountsettings.ui.AccountSettingsViewModel
import accountsettings.ui.LogoutSetting
import accountsettings.NavigateToLogin
import accountsettings.OnAlertsClicked
import accountsettings.OnAutoSubscriptionClicked
import accountsettings.OnConnectsSettingsClicked
import accountsettings.OnContactFilterClicked
import accountsettings.OnContactNumberClicked
import accountsettings.ui.OnDobClicked
import accountsettings.OnDraftClicked
import accountsettings.ui.OnEmailClicked
import accountsettings.OnEmailSettingsClicked
import accountsettings.OnEmailUpdated
import accountsettings.OnHideDeleteClicked
import accountsettings.ui.OnHoroscopeClicked
import accountsettings.OnShaadiLiveClicked
import accountsettings.OnShaadiVoipClicked
import accountsettings.OnVerificationBadgeClicked
import accountsettings.OpenAlertSettings
import accountsettings.OpenAstroSettings
import accountsettings.OpenAutoSubscriptionSettings
import accountsettings.OpenContactFilterSettings
import accountsettings.ui.OpenContactNumberScreen
import accountsettings.OpenDaily10
import accountsettings.OpenDraftSettings
import accountsettings.ui.OpenHideDeleteScreen
import accountsettings.OpenShaadiLiveSettings
import accountsettings.OpenShaadiVoipSettings
import accountsettings.ui.SettingsCommand
import accountsettings.ShowConnectsSettingsDialog
import accountsettings.ui.ShowDateOfBirthDialog
import accountsettings.ShowEmailUpdateDialog
import accountsettings.ui.ShowToast
import accountsettings.ui.ShowVerificationBadgeDialog
import accountsettings.ui.Start
import accountsettings.ui.UIState
import accountsettings.ui.UpdateAutoSubscription
import accountsettings.ui.UpdateJalsaLinSelection
import accountsettings.ui.UpdateDOBFormat
import accountsettings.ui.UpdateHoroscopeStatus
import accountsettings.ui.UpdateMobileStatus
import accountsettings.ui.UpdateVerificationBadge
import java.io.File
import javax.inject.Inject

/**
 * Implements StateEventListener so the flow connector can deliver UIState and SettingsCommand to
 * it, EmailUpdateDialog.Listener for the email dialog callback, and PerfTrace by delegating to one
 * named trace.
 */
class AccountSettingsFragment : FirebasePerformanceBaseFragmentDatabinding<FragmentAccountSettingsBinding>(),
    StateEventListener<UIState, SettingsCommand>, EmailUpdateDialog.Listener, ScreenHost, PerfTrace {

    /**
     * Started in onCreate before super and stopped from setState when loading ends, so the trace
     * spans creation through the first loaded render.
     */
    private val performanceTracker = NamedPerfTrace("account_settings")

    /**
     * Read from arguments in onCreate and passed in every Start dispatch, both on view creation
     * and after returning from the hide/delete screen.
     */
    private var isDeepLinking = false

    /**
     * Forwarded to the hide/delete screen only when isDeepLinking is true.
     */
    private var entryFrom: String? = null

    /**
     * Key and value used in the bundle that opens the contact filter screen.
     */
    private val openFragmentKey = "OPENFRAGMENT"

    private val viewActionValue = "VIEW"

    /**
     * Caches the last non-null horoscope status rendered by setState, so openAstroSettings can
     * pass it on. It stays empty until such a state arrives.
     */
    private var currentPrivacySetting = ""

    @Inject
    lateinit var numberVerificationIntentHandler: NumberVerificationIntentHandler

    /**
     * Each of the four buckets is only ever compared against ExperimentBucket.B in this fragment;
     * any other bucket keeps the default behaviour.
     */
    @Inject
    lateinit var blueTickExperiment: ExperimentBucket

    @Inject
    lateinit var zalvaraMeetRebrandingExperiment: ExperimentBucket

    @Inject
    lateinit var jalsaLinExperiment: ExperimentBucket

    @Inject
    lateinit var preference: IPreferenceHelper

    @Inject
    lateinit var onDeckUseCase: OnDeckUseCase

    @Inject
    lateinit var zalvaraLiveExperimentBucket: ExperimentBucket

    @Inject
    lateinit var iLocalStorage: ILocalStorage

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazily created on first access, so nothing may touch viewModel before injectDependencies has
     * set viewModelFactory.
     */
    val viewModel: AccountSettingsViewModel by viewModels { viewModelFactory }

    /**
     * Launchers are registered as property initializers because registration must happen before
     * the fragment is created. If the returned extra is present and empty, the host activity
     * finishes with RESULT_OK and passes the same extra on to its caller. If the extra is absent,
     * the null-safe chain gives null, the comparison with true fails, and nothing happens.
     */
    private val moveToFoutFolderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data?.extras?.getString("move_to_fout_folder")?.isEmpty() == true) {
            val returnIntent = Intent()
            returnIntent.putExtra(
                "move_to_fout_folder",
                "move_to_fout_folder"
            )
            requireActivity().setResult(Activity.RESULT_OK, returnIntent)
            requireActivity().finish()
        }
    }

    /**
     * Only a returned "current_privacy_setting" string produces UpdateHoroscopeStatus. With no
     * data intent or no extra, the label keeps its old value.
     */
    private val astroSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.extras?.getString("current_privacy_setting")?.let {
            viewModel.dispatchAction(UpdateHoroscopeStatus(it))
        }
    }

    /**
     * Acts only on result code 800; every other code, including a cancel, is ignored. The renewal
     * value passed on may be null when no data intent came back.
     */
    private val autoSubscriptionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 800) viewModel.dispatchAction(UpdateAutoSubscription(result.data?.getStringExtra("renewal_state_key")))
    }

    /**
     * Always dispatches UpdateMobileStatus. The item is null when no data intent returns or when
     * the JSON extra is missing, since Gson returns null for null input.
     */
    private val numberVerificationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        var privacyPhoneListSetting: PrivacySettingItem? = null
        if (data != null) privacyPhoneListSetting = parsePrivacySettingItem(data)
        viewModel.dispatchAction(UpdateMobileStatus(privacyPhoneListSetting))
    }

    /**
     * Result code 2021 first dispatches OnEmailClicked. Every return then re-dispatches Start with
     * the stored flags, so the screen reloads.
     */
    private val hideDeleteProfileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultCode: Int = result.resultCode
        if (resultCode == 2021) {
            viewModel.dispatchAction(OnEmailClicked)
        }
        viewModel.dispatchAction(Start(isDeepLinking, entryFrom))
    }

    /**
     * Forwards the email dialog's completion to the view model.
     */
    override fun onEmailUpdated() {
        viewModel.dispatchAction(OnEmailUpdated)
    }

    /**
     * The chosen index lives in a local variable captured by both lambdas. Index 0 maps to
     * "ddmmyyyy" and any other index to "mmyyyy". For example, starting at 1, tapping row 0 and
     * then DONE dispatches UpdateDOBFormat("ddmmyyyy"). Pressing DONE without a change
     * re-dispatches the current format. There is no negative button, so dismissing the dialog any
     * other way dispatches nothing.
     */
    private fun showDobDialog(prevSelectedDobBtn: Int) {
        var selected = prevSelectedDobBtn
        // The label order must match the index mapping below, with the full-date label at index 0.
        val dobTypes = getDobLabels(requireContext())

        AlertDialog.Builder(requireContext())
            .setCustomTitle(
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.dob_altert_dialog_title, null, false)
            )
            .setSingleChoiceItems(
                ArrayAdapter(
                    requireContext(), R.layout.dob_item, com.appsflyer.R.id.text, dobTypes
                ),
                selected
            ) { _, which ->
                selected = which
            }
            .setPositiveButton("DONE") { _, _ ->
                if (selected == 0) {
                    viewModel.dispatchAction(
                        UpdateDOBFormat("ddmmyyyy")
                    )
                } else {
                    viewModel.dispatchAction(
                        UpdateDOBFormat("mmyyyy")
                    )
                }
            }
            .create()
            .show()
    }

    /**
     * Index 0 means visible and any other index means hidden. CANCEL only dismisses, so the view
     * model is not told.
     */
    fun showVerificationBadgeDialog(prevSelectedVerificationBtn: Int) {
        var selected = prevSelectedVerificationBtn
        val verificationBadgeOptions =
            arrayOf("Visible to all members", "Not visible to anyone")
        AlertDialog.Builder(requireContext())
            .setTitle("Verification Badge")
            .setSingleChoiceItems(verificationBadgeOptions, selected, { _, which ->
                selected = which
            })
            .setPositiveButton("OK") { _, _ ->
                if (selected == 0) {
                    viewModel.dispatchAction(UpdateVerificationBadge(true))
                } else {
                    viewModel.dispatchAction(UpdateVerificationBadge(false))
                }
            }
            .setNegativeButton("CANCEL") { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    /**
     * Must run in onCreate before observeViewModel, because that call first touches viewModel,
     * which needs the injected factory.
     */
    private fun injectDependencies() {
        AppCompInjector.getAppComp().inject(this)
    }

    override val TAG: String = "AccountSettingsFragment"

    override fun getLayoutId(): Int = R.layout.fragment_account_settings

    /**
     * Starts login in a fresh task with the existing task cleared. It then finishes the host
     * explicitly only when that host is UploadPhotoAlbumActivity or IMainActivity; other hosts are
     * not finished here.
     */
    private fun navigateToLogin() {
        val intent = Intent(context, NewLoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        when (context) {
            is UploadPhotoAlbumActivity -> {
                (context as UploadPhotoAlbumActivity).finish()
            }
            is IMainActivity -> {
                (context as IMainActivity).finish()
            }
        }
    }

    /**
     * Connected from onCreate with LaunchWhen.CREATED, passing this fragment as the listener that
     * receives state and events.
     */
    private fun observeViewModel() {
        FlowVMConnector(this@AccountSettingsFragment, viewModel)
            .connect(lifecycleScope, FlowVMConnector.LaunchWhen.CREATED)
    }

    /**
     * Fields that are null leave the previous text in place rather than clearing it. The horoscope
     * and auto-subscription rows are only ever shown here, never hidden. The hide/delete tab
     * follows its value whenever that value is non-null.
     */
    override fun setState(state: UIState) {
        log("render: $state")

        binding.actionProgress.isVisible = state.loading
        binding.settingLayout.isVisible = !state.loading
        binding.verificationStatusText.text = if (state.updateTxtVerificationBadge) getString(R.string.visible_to_all_members) else getString(R.string.Show_text_verification_status)
        binding.dobFormatText.text = if (state.updateFullDOBFormat) getString(R.string.Show_day_month_year_dob) else getString(R.string.Show_month_year_dob)

        state.contactNumber?.let {
            binding.contactNumberText.text = it
        }
        state.contactNumberStatus?.let {
            binding.contactNumberStatusText.text = it
        }
        state.email?.let {
            binding.emailText.text = it
        }
        state.horoscopeStatus?.let {
            binding.horoscopeTab.isVisible = true
            binding.horoscopeStatusText.text = it
            // Kept so openAstroSettings can send the status currently on screen.
            currentPrivacySetting = it
        }
        state.hideDeleteTab?.let {
            binding.hideDeleteTab.isVisible = it
        }
        state.autoSubscriptionStatus?.let {
            binding.autoSubscriptionContainer.isVisible = true
            binding.autoSubscriptionText.text = it
        }

        // Connect type text is rendered only in the same experiment bucket that made its container
        // visible in bindSettingsViews.
        if (isConnectsEnabled()) {
            state.connectType?.let {
                binding.connectTypeText.text = it
            }
        }

        // Ends the performance trace when the first fully loaded state renders.
        if (!state.loading) {
            stopTracking()
        }
    }

    /**
     * Part of ScreenHost; the answer comes entirely from the view model.
     */
    override val shouldRefresh: Boolean
        get() = viewModel.shouldRefresh

    /**
     * startTracking runs before super.onCreate, so the trace also covers the base class's setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        startTracking()
        super.onCreate(savedInstanceState)
        injectDependencies()
        // A connects dialog restored with this screen gets its listener again.
        if (childFragmentManager.findFragmentByTag(ConnectsSettingsDialog::class.java.simpleName) != null) bringUpConnectsSettingsDialog()
        observeViewModel()
        // The flags are read here, before onViewCreated dispatches Start with them.
        arguments?.let {
            isDeepLinking = it.getBoolean("isDeepLinking", false)
            entryFrom = it.getString("entryFrom")
        }
    }

    /**
     * Deserializes the JSON string extra "current_privacy" into a PrivacySettingItem.
     */
    private fun parsePrivacySettingItem(data: Intent): PrivacySettingItem? =
        Gson().fromJson(data.getStringExtra("current_privacy"), PrivacySettingItem::class.java)

    /**
     * Every pause resets the logout flag with LogoutSetting(false). If the activity is finishing,
     * one notification worker is queued through WorkManager with the application context, so it
     * can run after the screen is gone.
     */
    override fun onPause() {
        super.onPause()
        viewModel.dispatchAction(LogoutSetting(false))
        val activity: Activity = activity ?: return
        if (activity.isFinishing) {
            val workRequest: WorkRequest =
                OneTimeWorkRequest.Builder(NotificationServiceWorker::class.java).build()
            WorkManager.getInstance(MyApplication.i()).enqueue(workRequest)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen view under the name "AccountSettings" each time the fragment resumes.
        ZalvaraUtils.gaTracker(activity, "AccountSettings")
    }

    /**
     * Runs on every view creation, so coming back from the alerts back stack entry dispatches
     * Start again and reloads the state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindSettingsViews()
        viewModel.dispatchAction(Start(isDeepLinking, entryFrom))
    }

    /**
     * The badge row and its two divider lines are hidden only when the bucket is B and the stored
     * details are something other than NoOpVerificationDetails. For example, bucket A shows them;
     * bucket B with NoOp details shows them; bucket B with real details hides them.
     */
    private fun bindSettingsViews() {
        binding.llVerificationBatch.isVisible =
            (!(blueTickExperiment == ExperimentBucket.B && preference.blueTickVerificationDetails !is BlueTickVerificationDetails.NoOpVerificationDetails))
        binding.lineAfterVerificationBadge.isVisible =
            (!(blueTickExperiment == ExperimentBucket.B && preference.blueTickVerificationDetails !is BlueTickVerificationDetails.NoOpVerificationDetails))
        binding.lineBeforeVerificationBadge.isVisible =
            (!(blueTickExperiment == ExperimentBucket.B && preference.blueTickVerificationDetails !is BlueTickVerificationDetails.NoOpVerificationDetails))

        // Installs the toolbar as the support action bar with the title and up arrow, only when an
        // activity is attached.
        val activity = activity as AppCompatActivity?
        activity?.let {
            it.setSupportActionBar(binding.toolbarLayout.toolbar)
            it.supportActionBar?.title = it.getString(R.string.dorvania_os_event_account_settings)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // Logout records the click, dispatches LogoutSetting(true) and then deletes the app's
        // external downloads folder.
        binding.logoutButton.setOnClickListener {
            onDeckUseCase.track(OnDeckEvent.Click("Account Settings Logout"))
            viewModel.dispatchAction(LogoutSetting(true))
            clearDownloads()
        }

        binding.horoscopeTab.setOnClickListener {
            viewModel.dispatchAction(OnHoroscopeClicked)
        }

        binding.llPhoneSettings.setOnClickListener { viewModel.dispatchAction(OnContactNumberClicked) }

        binding.hideDeleteTab.setOnClickListener {
            viewModel.dispatchAction(OnHideDeleteClicked)
        }
        binding.llContactFilter.setOnClickListener {
            viewModel.dispatchAction(OnContactFilterClicked)
        }

        binding.alertsContainer.setOnClickListener {
            viewModel.dispatchAction(OnAlertsClicked)
        }
        binding.llVerificationBatch.setOnClickListener {
            viewModel.dispatchAction(OnVerificationBadgeClicked)
        }
        // Photo privacy is looked up by id and opened directly, without going through the view
        // model.
        binding.root.findViewById<View>(R.id.llPhotoPrivacy).setOnClickListener {
            startActivity(Intent(requireContext(), PrivacySettingsActivity::class.java))
        }
        binding.llDraft.setOnClickListener {
            viewModel.dispatchAction(OnDraftClicked)
        }

        binding.llZalvaraVoip.setOnClickListener {
            viewModel.dispatchAction(OnShaadiVoipClicked)
        }

        binding.llZalvaraLive.setOnClickListener {
            viewModel.dispatchAction(OnShaadiLiveClicked)
        }

        binding.llDob.setOnClickListener {
            viewModel.dispatchAction(OnDobClicked)
        }

        binding.emailSettingsTab.setOnClickListener {
            viewModel.dispatchAction(OnEmailSettingsClicked)
        }

        binding.autoSubscriptionContainer.setOnClickListener {
            viewModel.dispatchAction(OnAutoSubscriptionClicked)
        }

        // The live settings row is only made visible here. Outside bucket B it keeps whatever
        // visibility the layout gives it.
        if(zalvaraLiveExperimentBucket == ExperimentBucket.B){
            binding.llZalvaraLive.isVisible = true
        }

        // Bucket B only swaps the meet title and subtitle strings; the row's click action stays
        // the same.
        if(zalvaraMeetRebrandingExperiment == ExperimentBucket.B){
            binding.zalvaraMeetTitle.text = getString(R.string.settings_meet_label)
            binding.zalvaraMeetSubtitle.text = getString(R.string.settings_meet_subtitle_label)
        }

        // The connects row is shown and made clickable only in bucket B.
        if (isConnectsEnabled()) {
            binding.connectsSettingsContainer.isVisible = true
            binding.connectsSettingsContainer.setOnClickListener {
                viewModel.dispatchAction(OnConnectsSettingsClicked)
            }
        }
    }

    /**
     * Shared by bindSettingsViews and setState, so the connects row and its text appear together.
     */
    fun isConnectsEnabled(): Boolean {
        return jalsaLinExperiment == ExperimentBucket.B
    }

    /**
     * Sends the cached status so the astro screen opens on the current setting; its result comes
     * back through astroSettingsLauncher.
     */
    private fun openAstroSettings() {
        val intent = Intent(activity, AstroSettingsV2Activity::class.java)
        intent.putExtra("current_privacy_setting", currentPrivacySetting)
        astroSettingsLauncher.launch(intent)
    }

    /**
     * Replaces the main_account_settings container in the parent manager and records a back stack
     * entry, so Back returns here and recreates this view.
     */
    private fun openAlertSettings() {
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.main_account_settings,
                SettingsAlertsFragment(),
                SettingsAlertsFragment::class.java.simpleName
            )
            .addToBackStack(AccountSettingsFragment::class.java.simpleName)
            .commit()
    }

    /**
     * Does nothing when detached. Its result is handled by autoSubscriptionLauncher.
     */
    private fun openAutoSubscriptionSettings() {
        val activity = activity ?: return
        val intent = Intent(activity, AutoSubscriptionSettingsActivity::class.java)
        autoSubscriptionLauncher.launch(intent)
    }

    private fun openDraftSettings() {
        startActivity(Intent(requireContext(), DraftSettingsActivity::class.java))
        requireActivity().overridePendingTransition(R.anim.slide_in_right_default,R.anim.slide_out_left_default)
    }

    /**
     * Opens the shared screens activity in contact filter mode. The "caller" extra is the
     * CONTACT_FILTER ordinal, and the result returns through moveToFoutFolderLauncher.
     */
    private fun openContactFilterSettings() {
        val activity = activity ?: return
        val args = Bundle()
        args.putString(openFragmentKey, viewActionValue)
        args.putString("SCREENNAME", "CONTACTFILTER")
        args.putInt("caller", AppConstants.FRAGMENT_TYPE.CONTACT_FILTER.ordinal)
        val intent = Intent(activity, RensaToScreensActivity::class.java)
        intent.putExtras(args)
        FirebaseTracking.trackEvent("CONTACT_FILTER_SETTINGS_SOA")
        moveToFoutFolderLauncher.launch(intent)
    }

    /**
     * A null date opens nothing. An empty date sends HIDDEN=false and DAYS=""; a non-empty date
     * sends HIDDEN=true with that date as DAYS.
     */
    private fun openHideDeleteProfile(hideProfileTillDate: String?) {
        hideProfileTillDate?: return
        val args = Bundle().apply {
            putBoolean("HIDDEN",hideProfileTillDate.isNotEmpty())
            if (isDeepLinking) {
                putString("entryFrom", entryFrom)
            }
            putString("DAYS",hideProfileTillDate)
        }
        val intent = Intent(requireContext(), HideDeleteProfileActivity::class.java)
        // Tells the opened screen which panel it was reached from, using the SETTING ordinal.
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.SETTING.ordinal)

        intent.putExtras(args)

        hideDeleteProfileLauncher.launch(intent)
    }

    private fun openZalvaraLiveSettings() {
        val activity = requireContext()
        val intent = Intent(activity, ZalvaraLiveSettingsActivity::class.java)
        startActivity(intent)
    }

    private fun openZalvaraVoipSettings() {
        val activity = requireContext()
        val intent = Intent(activity, ZalvaraVOIPSettingsActivity::class.java)
        startActivity(intent)
    }

    /**
     * A null setting opens nothing. For a deep-link arrival, the entryFrom argument is overwritten
     * with an empty string. Only the arguments bundle changes; the entryFrom field keeps the value
     * read in onCreate.
     */
    private fun openPrivacyPhoneSettings(
        cameFromDeeplink: Boolean,
        privacyPhoneListSetting: PrivacyPhoneListSetting?
    ) {
        privacyPhoneListSetting?:return
        if (cameFromDeeplink){
            arguments?.putString("entryFrom","")
        }
        val bundle = Bundle().apply {
            // The view-layer object is mapped with toModel and then sent as JSON under
            // "privacyPhoneSettingsLayer".
            putString("privacyPhoneSettingsLayer", Gson().toJson(toModel(privacyPhoneListSetting)))
        }
        openNumberVerification(bundle)
    }

    /**
     * The intent comes from the injected handler. The registration type extra 1004 is set first,
     * and then the caller's extras are merged in.
     */
    private fun openNumberVerification(bundle: Bundle?) {
        val intent = numberVerificationIntentHandler.createIntent().apply {
            putExtra("number_verification_reg_type", 1004)
            bundle?.let { putExtras(it) }
        }
        numberVerificationLauncher.launch(intent)
    }

    /**
     * Asks the main screen to switch to the DAILY10 panel, then finishes this activity so that
     * panel shows.
     */
    private fun openDaily10() {
        sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.DAILY10)
        requireActivity().finish()
    }

    /**
     * Sends the action "launch_panel" with the panel ordinal as "tab" through
     * LocalBroadcastManager, so only receivers registered in this process get it.
     */
    fun sentSignalToOpenSelectedPanel(launchPanel: AppConstants.PANEL_ITEMS) {
        val intent = Intent("launch_panel")
        intent.putExtra("tab", launchPanel.ordinal)
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
    }

    /**
     * Recursively deletes the app-specific external Downloads directory; the result of
     * deleteRecursively is not checked.
     */
    fun clearDownloads() {
        val dir = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath.toString())
        dir.deleteRecursively()
    }

    /**
     * These three methods delegate PerfTrace to the single named trace.
     */
    override fun startTracking() {
        performanceTracker.startTracking()
    }

    override fun stopTracking() {
        performanceTracker.stopTracking()
    }

    override fun addAttributeAndStop(value: String){
        performanceTracker.addAttributeAndStop(value)
    }

    /**
     * Maps each command to a navigation step, and any command not listed is ignored. The email
     * dialog is committed allowing state loss, so it can be added even after the state has been
     * saved.
     */
    override fun onEvent(event: SettingsCommand) {
        log("event: $event")
        when (event) {
            OpenAlertSettings -> openAlertSettings()
            OpenAutoSubscriptionSettings -> openAutoSubscriptionSettings()
            OpenContactFilterSettings -> openContactFilterSettings()
            OpenAstroSettings -> openAstroSettings()
            OpenDraftSettings -> openDraftSettings()
            OpenShaadiLiveSettings -> openZalvaraLiveSettings()
            OpenShaadiVoipSettings -> openZalvaraVoipSettings()
            ShowEmailUpdateDialog -> childFragmentManager.beginTransaction().add(
                EmailUpdateDialog(),
                EmailUpdateDialog::class.java.simpleName
            ).commitAllowingStateLoss()
            NavigateToLogin -> navigateToLogin()
            is OpenHideDeleteScreen -> openHideDeleteProfile(event.hideProfileTillDate)
            is ShowDateOfBirthDialog -> showDobDialog(event.prevSelectedDobBtn)
            is OpenContactNumberScreen -> openPrivacyPhoneSettings(event.cameFromDeeplink,event.privacyPhoneListSetting)
            is ShowVerificationBadgeDialog -> showVerificationBadgeDialog(event.prevSelectedVerificationBtn)
            OpenDaily10 -> openDaily10()
            is ShowToast -> Toast.makeText(activity, event.message, Toast.LENGTH_LONG).show()
            ShowConnectsSettingsDialog -> bringUpConnectsSettingsDialog()
            else -> {}
        }
    }

    /**
     * The dialog is preselected from local storage. An empty selection dispatches nothing, yet the
     * label is always re-read from storage at that moment. A dialog already added (restored with
     * this screen) is given the listener and not added again.
     */
    private fun bringUpConnectsSettingsDialog() {
        // Reuses a dialog restored by tag or creates a new one. Either way the current option and
        // listener are set again on every call, which is why onCreate calls this for a restored
        // dialog.
        val dialog = (childFragmentManager.findFragmentByTag(ConnectsSettingsDialog::class.java.simpleName) as? ConnectsSettingsDialog ?: ConnectsSettingsDialog()).apply {
            setCurrentSelectedOption(
                iLocalStorage.getString(
                    "connect_type_local_storage_key"
                )
            )
            setOnConnectTypeSelectedListener { connectType ->
                if (connectType != "") {
                    // The member id is read from preferences at selection time and sent with the
                    // chosen type.
                    val memberId = preference.getMemberId()
                    this@AccountSettingsFragment.viewModel.dispatchAction(
                        UpdateJalsaLinSelection(
                            memberId,
                            connectType
                        )
                    )
                }
                this@AccountSettingsFragment.binding.connectTypeText.text = iLocalStorage.getString("connect_type_local_storage_key")
            }
        }
        // The tag is the same simple class name used for the lookup above, so later lookups find
        // this instance.
        if (!dialog.isAdded) childFragmentManager.beginTransaction().add(
            dialog,
            com.zalvara.android.feature.setting.connects.presentation.ConnectsSettingsDialog::class.java.simpleName
        ).commitAllowingStateLoss()
    }
}
