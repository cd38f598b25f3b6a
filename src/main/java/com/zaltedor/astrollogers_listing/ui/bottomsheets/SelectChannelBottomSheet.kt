/*
 * Lets the user pick audio or video for a teldetra passed in through the fragment arguments.
 * onAttach takes the host activity as the IChannelClickListener. onContentReady then resolves the
 * tracker and enables each button only when the matching presence status is online. A click
 * notifies the listener, logs an event, and dismisses the sheet.
 */
package com.zaltedor.astrollogers_listing.ui.bottomsheets

import analytics.AnalyticsEventWithData
import analytics.ScreenVisitedEvent
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.zaltedor.astrollogers_listing.utils.PresenceStatus
import com.zaltedor.core.fragment.BaseBottomSheetDialogFragment
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.astrollogers_listing.AstroListingComponent
import databinding.BottomsheetSelectChannelBinding
import json.lazyNone
import com.zaltedor.core.di.AppComponentGetter
import extensions.clicks
import listener.IChannelClickListener
import tracking.TrackerManager
import java.util.Locale

class SelectChannelBottomSheet :
    BaseBottomSheetDialogFragment<BottomsheetSelectChannelBinding>(BottomsheetSelectChannelBinding::inflate) {
    /**
     * The value is read from the arguments on first access and then cached, so newInstance must
     * have put it under ARG_TELDETRA.
     */
    private val teldetra: Teldetra by lazyNone {
        val bundle = requireArguments()
        // The typed getParcelable overload exists only from API 33 on.
        val parcelable: Teldetra? =
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(ARG_TELDETRA, Teldetra::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(ARG_TELDETRA)
            }
        // A missing or null parcelable throws IllegalArgumentException here, on first use of
        // teldetra.
        requireNotNull(parcelable)
    }
    /**
     * This is set in onAttach, which runs before onContentReady, so the click handlers always find
     * it assigned.
     */
    private lateinit var channelClickListener: IChannelClickListener
    private lateinit var trackerManager: TrackerManager
    override fun BottomsheetSelectChannelBinding.onContentReady(
        savedInstanceState: Bundle?,
    ) {
        // Both casts must succeed, or this throws ClassCastException before any button is wired.
        trackerManager = ((requireContext().applicationContext as AppComponentGetter).component() as AstroListingComponent).trackerManager()
        binding.run {
            // The status is lowercased with Locale.ROOT before the comparison, so a value that
            // differs from PresenceStatus.ONLINE.value only in letter case still enables the
            // button, whatever the device locale.
            btnAudioCall.isEnabled =
                teldetra.availability.callStatus.audio.lowercase(Locale.ROOT) == PresenceStatus.ONLINE.value
            btnVideoCall.isEnabled =
                teldetra.availability.callStatus.video.lowercase(Locale.ROOT) == PresenceStatus.ONLINE.value
            // The listener gets the teldetra before the sheet dismisses itself. Click handling
            // is tied to the fragment's lifecycleScope.
            btnVideoCall.clicks(scope = lifecycleScope) {
                channelClickListener.onVideoCallClicked(teldetra)
                trackerManager.track(AnalyticsEventWithData("select_session_popup_video_button_clicked"))
                this@SelectChannelBottomSheet.dismiss()
            }

            btnAudioCall.clicks(scope = lifecycleScope) {
                channelClickListener.onAudioCallClicked(teldetra)
                trackerManager.track(AnalyticsEventWithData("select_session_popup_audio_button_clicked"))
                this@SelectChannelBottomSheet.dismiss()
            }
        }
        trackScreenVisited()
    }

    private fun trackScreenVisited() = trackerManager.track(ScreenVisitedEvent("select_session_bottom_sheet_visited"))

    /**
     * The host activity must implement IChannelClickListener. If it does not, the failed cast is
     * rethrown as a new ClassCastException whose message starts with the activity's text.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            channelClickListener = activity as IChannelClickListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement MyInterface")
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    companion object {
        /**
         * The teldetra goes into the arguments Bundle rather than a field, so it is still there
         * when the fragment is recreated.
         */
        fun newInstance(teldetra: Teldetra) =
            SelectChannelBottomSheet().apply {
                arguments =
                    bundleOf(
                        ARG_TELDETRA to teldetra,
                    )
            }

        /**
         * This same key is used both to write the teldetra in newInstance and to read it in the
         * lazy property.
         */
        private const val ARG_TELDETRA = "teldetra"
    }
}
