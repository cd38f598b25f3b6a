/*
 * Shows a bottom sheet with three radio buttons for the astro privacy choice, keeps the current
 * pick in selectedOption, and reports it to a PrivacySettingsListener. The host calls
 * setSelectedOption and setListener before adding the sheet. onCreate injects the tracker, and
 * onViewCreated runs setupView, which checks the matching button, shows the explanation layout for
 * that choice and then wires the listeners. Each radio change is tracked and updates
 * selectedOption, while Save and Cancel both report the option with a success flag and then
 * dismiss. The option survives recreation through the saved-state bundle, stored by enum name.
 */
package com.zalvara.android.feature.astro_settings_v2.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.nairshaadi.android.R
import com.zalvara.android.feature.astro_settings_v2.tracking.AstroSettingsEvents
import com.zalvara.android.feature.astro_settings_v2.utils.AstroSettingsUtils.PrivacyOptions
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import app.binding2.PrivacyBottomSheetBinding
import app.di3.InjectorHolder
import javax.inject.Inject
import privacy.PrivacySettingsListener
import tracking.AstroSettingsTracking

class AstroPrivacySettingsBottomSheet : BaseBottomSheetDialogFragment<PrivacyBottomSheetBinding>(){

    /**
     * Set by the host before showing and changed on each radio check. When it is null, setupView
     * checks the visible-to-all button but leaves this field null until the user picks.
     */
    private var selectedOption: PrivacyOptions? = null
    /**
     * Receives the Save or Cancel result. It is set by setListener, or on recreation from the host
     * activity.
     */
    private var listener: PrivacySettingsListener? = null

    @Inject
    lateinit var iAstroSettingsTracking: AstroSettingsTracking

    private fun setupView() {
        // Options are matched by lowercased displayValue, and a null or unmatched option checks
        // the visible-to-all button. The check happens before the change listener is attached, so
        // this first selection is neither tracked nor written back to selectedOption.
        binding.radioGroup.check(
            when (selectedOption?.displayValue?.lowercase()) {
                PrivacyOptions.SHOW_ALL.displayValue.lowercase() -> binding.rdBtnVisibleAll.id
                PrivacyOptions.WHEN_CONTACTED.displayValue.lowercase() -> binding.rdBtnVisibleToConnectedAccepted.id
                PrivacyOptions.HIDE_ALL.displayValue.lowercase() -> binding.rdBtnHiddenAll.id
                else -> binding.rdBtnVisibleAll.id
            }
        )
        // Applies the same visibility rule as onPrivacyChecked to the initial state, so at most
        // one of the two explanation layouts is visible.
        binding.layoutContacted.visibility = if (binding.radioGroup.checkedRadioButtonId == binding.rdBtnVisibleToConnectedAccepted.id) View.VISIBLE else View.GONE
        binding.layoutHideAll.visibility = if (binding.radioGroup.checkedRadioButtonId == binding.rdBtnHiddenAll.id) View.VISIBLE else View.GONE
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            onPrivacyChecked(radioGroup, i)
        }
        binding.saveButton.setOnClickListener {
            onSaveClicked(it)
        }
        binding.cancelButton.setOnClickListener {
            onCancelClicked(it)
        }
    }

    /**
     * Ids outside the when, such as -1 when the group is cleared, leave the option and the layouts
     * unchanged.
     */
    private fun onPrivacyChecked(radioGroup: RadioGroup, id: Int) {

        when (id) {

            R.id.rd_btn_visible_all -> {
                iAstroSettingsTracking.track(
                    event = AstroSettingsEvents.ASTRO_PRIVACY_SETTINGS_VISIBLE_ALL_TOGGLED,
                    )
                selectedOption = PrivacyOptions.SHOW_ALL
                binding.layoutContacted.visibility = View.GONE
                binding.layoutHideAll.visibility = View.GONE
            }

            R.id.rd_btn_visible_to_connected_accepted -> {
                iAstroSettingsTracking.track(
                    event = AstroSettingsEvents.ASTRO_PRIVACY_SETTINGS_VISIBLE_CONTACTED_ACCEPTED_TOGGLED,
                    )
                selectedOption = PrivacyOptions.WHEN_CONTACTED
                binding.layoutContacted.visibility = View.VISIBLE
                binding.layoutHideAll.visibility = View.GONE
            }

            R.id.rd_btn_hidden_all -> {
                iAstroSettingsTracking.track(
                    event = AstroSettingsEvents.ASTRO_PRIVACY_SETTINGS_HIDE_ALL_TOGGLED,
                    )
                selectedOption = PrivacyOptions.HIDE_ALL
                binding.layoutContacted.visibility = View.GONE
                binding.layoutHideAll.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The option-specific saved event is sent before the generic save-click event, and a null
     * option sends only the generic one. The listener always gets savedSuccessfully true, then the
     * sheet dismisses with state loss allowed.
     */
    private fun onSaveClicked(it: View) {
        when(selectedOption) {
            PrivacyOptions.SHOW_ALL -> {
                iAstroSettingsTracking.track(
                    event = AstroSettingsEvents.ASTRO_PRIVACY_SETTINGS_VISIBLE_ALL_SAVED,
                )
            }
            PrivacyOptions.WHEN_CONTACTED -> {
                iAstroSettingsTracking.track(
                    event = AstroSettingsEvents.ASTRO_PRIVACY_SETTINGS_VISIBLE_CONTACTED_ACCEPTED_SAVED,
                )
            }
            PrivacyOptions.HIDE_ALL -> {
                iAstroSettingsTracking.track(
                    event = AstroSettingsEvents.ASTRO_PRIVACY_SETTINGS_HIDE_ALL_SAVED,
                )
            }
            else -> {}
        }
        iAstroSettingsTracking.track(
            event = AstroSettingsEvents.ASTRO_PRIVACY_SETTINGS_SAVE_CLICKED,
            )
        listener?.onPrivacyResult(
            savedSuccessfully = true,
            selectedPrivacyOption = selectedOption
        )
        dismissAllowingStateLoss()
    }

    /**
     * Passes the sheet's current option even though the flag is false. The activity's
     * onPrivacyResult ignores the option in that case.
     */
    private fun onCancelClicked(it: View) {
        iAstroSettingsTracking.track(
            event = AstroSettingsEvents.ASTRO_PRIVACY_SETTINGS_CANCEL_CLICKED,
            )
        listener?.onPrivacyResult(
            savedSuccessfully = false,
            selectedPrivacyOption = selectedOption
        )
        dismissAllowingStateLoss()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_astro_privacy_settings
    }

    fun setSelectedOption(option: PrivacyOptions?) {
        this.selectedOption = option
    }

    fun setListener(listener: PrivacySettingsListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectPrivacySettingsBottomSheet(this)
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet_ZalvaraMeet)
        // A sheet the system recreates takes its option from the saved state and reports to the
        // host activity again.
        savedInstanceState?.let { state ->
            state.getString("selected_privacy_option")?.let { selectedOption = PrivacyOptions.valueOf(it) }
            // Runs only on recreation. If the activity does not implement PrivacySettingsListener,
            // the safe cast yields null and results reach no listener.
            listener = activity as? PrivacySettingsListener
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the enum name rather than displayValue, so valueOf in onCreate can map it back.
        // Nothing is written when no option is set.
        selectedOption?.let { outState.putString("selected_privacy_option", it.name) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView needs the binding and relies on selectedOption already being set by the host
        // or restored in onCreate.
        setupView()
    }
}
