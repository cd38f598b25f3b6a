/*
 * Profile state holding an untyped key-value map; toString prints it under the ShowChatScreenState
 * label.
 */
package app.profile.state2

data class ChatScreenState(val data: Map<String, Any>) : ProfileState() {
    override fun toString(): String {
        return "ShowChatScreenState(data=$data)"
    }
}
