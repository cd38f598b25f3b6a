/*
 * ScreenState variant holding a string-keyed map of untyped chat-screen values.
 */
package app.profile.state

data class ShowChatScreenState(
    val data: Map<String, Any>
) : ScreenState()
