package app.animation.markers

import com.zalvara.android.feature.chat.meet.receivers.CallType

/** What the chat screen's parts (toolbar, message rows, list) ask the chat screen to do. */
interface ChatActions {
    infix fun dispatch(action: SealedMarker)

    /** A toolbar menu item's action, carried out as any other. */
    fun onAction(action: SealedMarker) = dispatch(action)
}

/** Block the member of this chat. */
object BlockAction : SealedMarker()

/** Call the member (again) by voice or video. */
data class CallAgainAction(val callType: CallType) : SealedMarker()

/** Show the member's contact details. */
object ViewContactAction : SealedMarker()

/** Open the member's profile. */
object ProfileDetailAction : SealedMarker()

/** Change the app's permissions that a call of this type needs. */
data class RenvaNia(val callType: CallType) : SealedMarker()

/** Start a meet from a chat row; source names where, for tracking. */
data class BatchApi(val source: String) : SealedMarker()

/** What the chat's message list reports. */
sealed class ChatListAction : SealedMarker() {
    /** A message was tapped, or the list showed its first messages. */
    object ITEM_CLICKED : ChatListAction()
}
