/*
 * Declares injection entry points for the video call screen and the meet and live ribbon views,
 * each taking the instance to inject.
 */
package chat.voip

import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity
import com.zalvara.android.feature.chat.meet.ui.ZalvaraMeetRibbonView
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_ribbon.ZalvaraLiveRibbonView

/**
 * Part of the chat graph for the call screens.
 */
interface VoipInjector {
    fun injectVideoCallActivity(activity: VideoCallActivity)
    fun injectMeetRibbon(view: ZalvaraMeetRibbonView)
    fun injectLiveRibbon(view: ZalvaraLiveRibbonView)
}
