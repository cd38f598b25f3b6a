/*
 * Same map payload as ShowChatScreenState, plus an isFilteredOut flag.
 */
package app.profile.state

data class ShowChatScreenUnreadMessageState(
    val data: Map<String, Any>,
    val isFilteredOut:Boolean
) : ScreenState()
