/*
 * Shows a bottom sheet about a multiple-request error. Once the content is ready, it resolves the
 * TrackerManager from the app component and logs a screen visit. Pressing OK logs a click event
 * and dismisses the sheet synchronously.
 */
package com.zaltedor.astrollogers_listing.ui.bottomsheets

import analytics.AnalyticsEventWithData
import analytics.ScreenVisitedEvent
import android.os.Bundle
import com.zaltedor.core.fragment.BaseBottomSheetDialogFragment
import com.zaltedor.astrollogers_listing.AstroListingComponent
import databinding.BottomsheetMultipleSessionRequestBinding
import com.zaltedor.core.di.AppComponentGetter
import tracking.TrackerManager

public class MultipleRequestErrorBottomSheet :
    BaseBottomSheetDialogFragment<BottomsheetMultipleSessionRequestBinding>(BottomsheetMultipleSessionRequestBinding::inflate) {
    /**
     * This is set in onContentReady, and the click handler and trackScreenVisited depend on that
     * assignment.
     */
    private lateinit var trackerManager: TrackerManager

    override fun BottomsheetMultipleSessionRequestBinding.onContentReady(
        savedInstanceState: Bundle?,
    ) {
        // This throws ClassCastException if the application is not an AppComponentGetter or its
        // component is not an AstroListingComponent.
        trackerManager = ((requireContext().applicationContext as AppComponentGetter).component() as AstroListingComponent).trackerManager()
        // The event is built with only a name, so its data comes from AnalyticsEventWithData's own
        // default.
        binding.btnOk.setOnClickListener { trackerManager.track(AnalyticsEventWithData("multiple_request_popup_ok_button_clicked")); dismissNow() }
        trackScreenVisited()
    }

    private fun trackScreenVisited() = trackerManager.track(ScreenVisitedEvent("multiple_request_bottom_sheet_visited"))

    public companion object {
        public fun newInstance(): MultipleRequestErrorBottomSheet {
            val args = Bundle()
            // The arguments are an empty Bundle, so the fragment carries no input data.
            return MultipleRequestErrorBottomSheet().apply { arguments = args }
        }
    }
}
