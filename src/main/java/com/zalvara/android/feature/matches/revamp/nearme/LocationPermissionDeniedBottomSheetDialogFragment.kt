/*
 * Bottom sheet that offers two choices, cancel or open this app's system settings page, and logs a
 * tracking state with the member id for each. Cancel dismisses at once. Allow launches the
 * settings screen and sets returnedFromSettings. When the sheet next resumes with that flag set,
 * it clears the flag, notifies the parent fragment's listener and dismisses. The listener comes
 * from parentFragment in onViewCreated, and only the two checked fragment types supply one.
 */
package com.zalvara.android.feature.matches.revamp.nearme

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import databinding.LocationPermissionDeniedBottomSheetBinding
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import javax.inject.Inject
import settings.OnUserBackFromSettingsListener

class LocationPermissionDeniedBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<LocationPermissionDeniedBottomSheetBinding>() {

    /**
     * Set when settings are launched, so the return from settings is handled in onResume exactly
     * once.
     */
    private var returnedFromSettings = false
    /**
     * Null when the parent is neither type checked in onViewCreated, and then the ?. call in
     * onResume notifies nobody.
     */
    private var onUserBackFromSettingsListener: OnUserBackFromSettingsListener? = null

    @Inject lateinit var iPreferenceHelper: IPreferenceHelper
    @Inject lateinit var locationTracking: LocationBasedNearMeTracking
    private fun injectDependencies() {
        InjectorHolder.getInjector().injectLocationPermissionDeniedFragment(this)
    }

    private fun onCancelClicked(view: View){
        locationTracking.track(
            iPreferenceHelper.getMemberId(),
            LocationBasedNearMeTracking.State.PERMANENT_DENY_ALLOW_LOCATION_CANCEL
        )
        dismiss()
    }

    private fun onAllowLocationClicked(view: View){
        context?.let {
            locationTracking.track(
                iPreferenceHelper.getMemberId(),
                LocationBasedNearMeTracking.State.PERMANENT_DENY_ALLOW_LOCATION_CLICK
            )
            startActivity(Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package: URI opens the settings page for this app rather than the general
                // settings list.
                data = Uri.parse("package:${it.packageName}")

                flags =
                    Intent.FLAG_ACTIVITY_NO_HISTORY //don't put this activity in history stack
            })
        }
        // Set after startActivity, so the resume that follows the user's return triggers the
        // notify-and-dismiss path.
        returnedFromSettings = true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_location_permission_denied_bottom_sheet
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        // Must run here, because both click handlers read the lateinit injected fields.
        injectDependencies()
    }

    override fun onResume() {
        super.onResume()
        if (returnedFromSettings) {
            // Cleared first so that a later resume does not notify again.
            returnedFromSettings = false
            onUserBackFromSettingsListener?.onUserBackFromSettings()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val parentActivity = parentFragment
        // Each checked type is assigned directly, so both must implement
        // OnUserBackFromSettingsListener.
        if (parentActivity is NearMeMatchesFragment) {
            onUserBackFromSettingsListener = parentActivity
        } else if (parentActivity is MatchesListingFragment) {
            onUserBackFromSettingsListener = parentActivity
        }

        // If binding is null, no click listeners are attached.
        binding?.apply {
            cancelButton.setOnClickListener { onCancelClicked(it) }
            allowLocationButton.setOnClickListener { onAllowLocationClicked(it) }
        }
    }
}
