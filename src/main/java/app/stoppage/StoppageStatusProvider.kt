package app.stoppage

import app.di.preference.AllowDigitalIdVerificationProvider
import app.di.preference.DigitalIdVerificationAllowed
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem
import com.zalvara.android.feature.view_config.ViewConfigType
import analytics.StoppageAnalytics
import viewconfig.BooleanViewConfigStatus
import viewconfig.GetViewConfigStatus
import viewconfig.ViewConfigRequest

/**
 * Class responsible for determining the status of the Stoppage feature.
 */
class StoppageStatusProvider(
    private val allowDigitalIdVerification: AllowDigitalIdVerificationProvider,
    private val getViewConfigStatus: GetViewConfigStatus,
) : StoppageStatusSource {
    /**
     * Flag indicating whether the stoppage has been shown.
     */
    private var stoppageShown: Boolean = false

    /**
     * Determines whether the stoppage should be shown based on certain conditions.
     *
     * @return True if the stoppage should be shown, false otherwise.
     */
    private fun shouldShowStoppage(): Boolean =
        isDigitalIdAllowed() && hasNotShownStoppage() && isDigitalIdVerificationEnabled()

    /**
     * Checks if digital ID is allowed.
     *
     * @return True if digital ID is allowed, false otherwise.
     */
    private fun isDigitalIdAllowed(): Boolean =
        allowDigitalIdVerification() == DigitalIdVerificationAllowed.Allowed

    /**
     * Checks if the stoppage has not been shown.
     *
     * @return True if the stoppage has not been shown, false otherwise.
     */
    private fun hasNotShownStoppage(): Boolean =
        stoppageShown.not()

    /**
     * Checks if digital ID verification is enabled.
     *
     * @return True if digital ID verification is enabled, false otherwise.
     */
    private fun isDigitalIdVerificationEnabled(): Boolean =
        getViewConfigStatus(ViewConfigRequest(ViewConfigType.DIGITALID_VERIFICATION)) ==
            BooleanViewConfigStatus(true)

    /**
     * Determines the status of the stoppage.
     *
     * @return The status of the stoppage.
     */
    override fun invoke(): StoppageStatus =
        if (shouldShowStoppage()) {
            // Set before returning, so later calls on this instance return HideStoppage. The flag
            // lives only in memory, so a new instance can show the stoppage again.
            stoppageShown = true
            // Tracking runs only on the show path, so at most once per instance.
            StoppageAnalytics.trackStoppage(StoppageItem.LOCAL_STOPPAGES)
            ShowStoppage
        } else {
            // Because && short-circuits, this branch is reached without any view config lookup
            // when digital ID is not allowed or the stoppage was already shown.
            HideStoppage
        }
}
