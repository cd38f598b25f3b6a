package tracking

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView
import tracking.call.TrackerData

/** Tracks what the member does with the meet opt-in banner, through the banner's VoIP tracker. */
interface BannerActionListener {
    fun notifyDismiss(banner: ZalvaraMeetOptInBannerView, callType: CallType) = track(banner, "banner_activate_clicked", callType)

    fun notifyLater(banner: ZalvaraMeetOptInBannerView, callType: CallType) = track(banner, "banner_later_clicked", callType)

    fun notifyOpenSettings(banner: ZalvaraMeetOptInBannerView, callType: CallType) = track(banner, "banner_settings_clicked", callType)

    /** closedAfterDismiss: the banner closed was the one shown once the member had dismissed it. */
    fun notifyActivate(banner: ZalvaraMeetOptInBannerView, callType: CallType, closedAfterDismiss: Boolean) =
        track(banner, if (closedAfterDismiss) "banner_closed_after_dismiss" else "banner_closed", callType)

    private fun track(banner: ZalvaraMeetOptInBannerView, event: String, callType: CallType) =
        banner.meetTrackerVOIP.track(TrackerData.PermissionBannerTrackerData("${event}_${callType.name.lowercase()}"))
}
