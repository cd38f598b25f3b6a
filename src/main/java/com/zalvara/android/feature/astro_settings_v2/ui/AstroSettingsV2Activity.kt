/*
 * Runs the astro horoscope settings screen, which shows a profile summary, the current privacy
 * choice and an edit entry, and forwards user actions to AstroSettingsViewModel as
 * AstroSettingsAction values. The activity is passed to FlowVMConnector2 with the view model. It
 * implements renderState for the progress bar and onEvent for toasts, profile text, the privacy
 * sheet, edit navigation and back. The privacy choice lives in selectedOption: it is seeded from
 * the launch intent, overridden by saved state, and updated through onPrivacyResult from
 * AstroPrivacySettingsBottomSheet. Back presses go through the view model and end with a result
 * intent carrying the choice.
 */
package com.zalvara.android.feature.astro_settings_v2.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.nairshaadi.android.R
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.astro_settings_v2.tracking.AstroSettingsEvents
import com.zalvara.android.feature.astro_settings_v2.utils.AstroSettingsUtils.PrivacyOptions
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.evvitix.helpers.activity.BaseActivity
import app.binding2.AstroSettingsBinding
import app.di3.InjectorHolder
import viewmodel.ViewModelFactory
import app.flow.connector.StateEventReceiver
import javax.inject.Inject
import javax.inject.Provider
import astro.AstroLauncher
import privacy.PrivacySettingsListener
import tracking.AstroSettingsTracking
import viewmodel.AstroSettingsAction
import viewmodel.AstroSettingsEvent
import viewmodel.AstroSettingsState
import viewmodel.AstroSettingsViewModel

class AstroSettingsV2Activity : BaseActivity<AstroSettingsBinding>(), PrivacySettingsListener,
    StateEventReceiver<AstroSettingsState, AstroSettingsEvent> {

    @Inject
    lateinit var  viewModelProvider: Provider<AstroSettingsViewModel>
    /**
     * Lazy, so the Provider is read only after injection in onCreate. ViewModelProvider returns
     * the existing instance across configuration changes and calls the factory only when none
     * exists yet.
     */
    private val viewModel: AstroSettingsViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { viewModelProvider.get() }).get(AstroSettingsViewModel::class.java)
    }
    /**
     * Lazy and first touched in connectFlow, which onCreate calls after injection because the
     * connector reads viewModel.
     */
    private val connector by lazy {
        FlowVMConnector2(this,viewModel)
    }

    @Inject
    lateinit var iAstroLauncher: AstroLauncher
    @Inject
    lateinit var iAstroSettingsTracking: AstroSettingsTracking

    private var selectedOption: PrivacyOptions? = null
    private var isComingFromNotification: Boolean = false
    /**
     * True when onCreate received saved state. It stops a recreated notification launch from
     * dispatching EditProfile a second time.
     */
    private var isRecreated: Boolean = false

    private fun setupBackPressed() {
        // The callback is always enabled, so system back never finishes the activity directly.
        // Back becomes a Back action, and the activity finishes only when the view model answers
        // with BackPressed.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.dispatch(AstroSettingsAction.Back)
                }
            })
    }

    private fun dispatchInit() {
        viewModel.dispatch(AstroSettingsAction.Init)
    }

    private fun connectFlow() {
        connector.connect(lifecycleScope)
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(getString(R.string.horoscope_details))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Routes the toolbar arrow through the dispatcher, so it follows the same Back action path
        // as system back.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupViews() {
        binding.privacyValueText.text = selectedOption?.displayValue
        binding.privacyRow.setOnClickListener {
            onPrivacyRowClicked(it)
        }
        binding.editButton.setOnClickListener {
            onEditClicked(it)
        }
        // On first creation, a notification launch goes straight into editing, and the edit
        // section stays hidden for this activity instance.
        if(isComingFromNotification){
            if(!isRecreated) viewModel.dispatch(AstroSettingsAction.EditProfile)
            binding.editSection.visibility = View.GONE
        }
    }

    private fun onPrivacyRowClicked(view: View) {
        iAstroSettingsTracking.track(
            event = AstroSettingsEvents.ASTRO_PRIVACY_SETTINGS_CLICKED
        )
        viewModel.dispatch(AstroSettingsAction.OpenPrivacy)
    }

    private fun onEditClicked(view: View) {
        iAstroSettingsTracking.track(
            event = AstroSettingsEvents.ASTRO_EDIT_FLOW_CLICKED
        )
        viewModel.dispatch(AstroSettingsAction.EditProfile)
    }

    private fun trackDisplayed() {
        iAstroSettingsTracking.track(AstroSettingsEvents.ASTRO_SETTINGS_DISPLAYED)
    }

    private fun launchEdit(astroRevampTracking: AstroRevampTrackingEvents) {
        // onReturnFromEdit only dispatches EditFlowReturn and leaves any follow-up to the view
        // model.
        iAstroLauncher.launch(
            screenName = astroRevampTracking,
            supportFragmentManager = supportFragmentManager,
            onReturnFromEdit = {
                viewModel.dispatch(AstroSettingsAction.EditFlowReturn)
            }
        )
    }

    @SuppressLint("CommitTransaction")
    private fun showPrivacySheet() {
        // The sheet opens with the activity's current option and reports back to this activity
        // through PrivacySettingsListener.
        val sheet = AstroPrivacySettingsBottomSheet().apply {
            setListener(this@AstroSettingsV2Activity)
            setSelectedOption(selectedOption)
        }
        // commitAllowingStateLoss lets the sheet be added even after state has been saved. The tag
        // is the sheet's simple class name.
        supportFragmentManager.beginTransaction().apply {
            add(sheet, AstroPrivacySettingsBottomSheet::class.java.simpleName)
            commitAllowingStateLoss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_astro_settings_v2
    }

    override fun renderState(state: AstroSettingsState) {
        when(state){
            is AstroSettingsState.Progress -> {
                binding.progressBar.visibility = if(state.visible) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onPrivacyResult(savedSuccessfully: Boolean,selectedPrivacyOption: PrivacyOptions?) {
        // On save, the option is sent to the view model only when it has a serverValue, and both
        // the label and the stored option follow the sheet's choice. On cancel, the label is reset
        // from the activity's unchanged selectedOption.
        if(savedSuccessfully){
            selectedPrivacyOption?.serverValue?.let { viewModel.dispatch(AstroSettingsAction.UpdatePrivacy(it)) }
            binding.privacyValueText.text = selectedPrivacyOption?.displayValue
            selectedOption = selectedPrivacyOption
        }else{
            binding.privacyValueText.text = selectedOption?.displayValue
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectAstroSettingsV2Activity(this)
        connectFlow()
        // The intent extra sets selectedOption first and saved state then overrides it, so a
        // recreated screen keeps the user's latest choice instead of the launch value.
        readPrivacyExtras()
        savedInstanceState?.getString("selected_privacy_option")?.let { selectedOption = PrivacyOptions.valueOf(it) }
        isRecreated = savedInstanceState != null
        setupToolbar()
        // Must follow readPrivacyExtras and the isRecreated assignment, since setupViews reads
        // selectedOption, isComingFromNotification and isRecreated.
        setupViews()
        dispatchInit()
        setupBackPressed()
        trackDisplayed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        selectedOption?.let { outState.putString("selected_privacy_option", it.name) }
    }

    /**
     * Compares each option's lowercased displayValue with the argument as given, so callers must
     * pass an already lowercased string, as readPrivacyExtras does. Input that matches no option
     * returns SHOW_ALL.
     */
    fun parsePrivacyOption(privacyOption: String) : PrivacyOptions {
        for (option in PrivacyOptions.values()) {
            if (option.displayValue.lowercase() == privacyOption) {
                return option
            }
        }
        return PrivacyOptions.SHOW_ALL
    }

    private fun readPrivacyExtras(){
        // A missing extra is passed as an empty string rather than null, and
        // isComingFromNotification defaults to false.
        selectedOption = parsePrivacyOption((intent.getStringExtra("current_privacy_setting")?.lowercase()?:""))
        isComingFromNotification = intent.getBooleanExtra("is_coming_from_notification", false)
    }

    override fun onEvent(event: AstroSettingsEvent) {
        when(event){
            is AstroSettingsEvent.Error -> {
                Toast.makeText(this,getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
            }
            AstroSettingsEvent.Saved -> {
                Toast.makeText(this,getString(R.string.message_saved_successfully), Toast.LENGTH_LONG).show()
            }
            AstroSettingsEvent.OpenPrivacy -> {
                showPrivacySheet()
            }
            is AstroSettingsEvent.ProfileLoaded -> {
                // Safe calls let a null response or missing detail through without throwing.
                val userDetails = event.response?.details()
                binding.nameText.text = userDetails?.name()
                binding.detailsText.text = "${userDetails?.city()}, ${userDetails?.state()}, ${userDetails?.country()}"
                val horoscopeDetails = event.response?.summary()?.value()
                binding.firstLineText.text = horoscopeDetails?.text()
                binding.secondLineText.text = horoscopeDetails?.label()
                binding.thirdLineText.text = horoscopeDetails?.value()
            }
            AstroSettingsEvent.EditNavigation -> {
                // The launch source changes only the tracking screen name passed to the launcher.
                if(isComingFromNotification) {
                    launchEdit(AstroRevampTrackingEvents.NOTIFICATION_ASTRO_EDIT_NAVIGATION)
                } else {
                    launchEdit(AstroRevampTrackingEvents.SETTINGS_ASTRO_EDIT_NAVIGATION)
                }
            }

            AstroSettingsEvent.BackPressed -> {
                iAstroSettingsTracking.track(AstroSettingsEvents.ASTRO_SETTINGS_BACK_PRESSED)
                // The result carries the current option's displayValue, or null if there is none,
                // and always sets IS_HOROSCOPE_JUST_ADDED to true before finishing with RESULT_OK.
                val resultIntent = Intent().apply {
                    putExtras(Bundle().apply {
                        putString("current_privacy_setting", selectedOption?.displayValue)
                        putBoolean("IS_HOROSCOPE_JUST_ADDED", true)
                    })
                }
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }
}
