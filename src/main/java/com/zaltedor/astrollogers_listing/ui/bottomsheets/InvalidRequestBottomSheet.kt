/*
 * Shows a bottom sheet telling the user their request was invalid. When the content is ready, it
 * takes the TrackerManager from the app-wide component, logs a screen visit, and sets the OK
 * button to log a click and close the sheet at once.
 */
package com.zaltedor.astrollogers_listing.ui.bottomsheets

import analytics.AnalyticsEventWithData
import analytics.ScreenVisitedEvent
import android.os.Bundle
import com.zaltedor.core.fragment.BaseBottomSheetDialogFragment
import com.zaltedor.astrollogers_listing.AstroListingComponent
import databinding.BottomsheetInvalidRequestBinding
import com.zaltedor.core.di.AppComponentGetter
import tracking.TrackerManager

class InvalidRequestBottomSheet :
    BaseBottomSheetDialogFragment<BottomsheetInvalidRequestBinding>(BottomsheetInvalidRequestBinding::inflate) {
    /**
     * This is assigned only in onContentReady, so trackEvent and trackScreenVisited must not run
     * before that point, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var trackerManager: TrackerManager

    override fun BottomsheetInvalidRequestBinding.onContentReady(
        savedInstanceState: Bundle?,
    ) {
        // The two casts require the application to implement AppComponentGetter and its component
        // to be an AstroListingComponent; otherwise this throws ClassCastException.
        trackerManager = ((requireContext().applicationContext as AppComponentGetter).component() as AstroListingComponent).trackerManager()
        // dismissNow removes the sheet synchronously, after the click event has been handed to the
        // tracker.
        binding.btnOk.setOnClickListener { trackEvent("invalid_request_popup_ok_button_clicked"); dismissNow() }
        trackScreenVisited()
    }

    /**
     * The only caller passes just a name, so extraData keeps its default.
     */
    private fun trackEvent(eventName: String, extraData: String = "") =
        trackerManager.track(AnalyticsEventWithData(eventName, extraData))

    private fun trackScreenVisited() = trackerManager.track(ScreenVisitedEvent("invalid_request_bottom_sheet_visited"))

    companion object {
        fun newInstance() = InvalidRequestBottomSheet()
    }
}
