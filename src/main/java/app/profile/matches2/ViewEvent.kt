/*
 * One-shot events: an error message, or the extras for opening chat.
 */
package app.profile.matches2

sealed class ViewEvent{
    data class Message(val message:String?):ViewEvent()

    data class ShowChatScreenState(val data: Map<String, Any>):ViewEvent()


}
