package chat.voip

import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity

/**
 * Part of the chat graph for the call screens.
 */
interface VoipInjector {
    fun injectVideoCallActivity(activity: VideoCallActivity)
}
