package callui

/** What the call screen needs to join a started call: the call's session and whether it is audio only. */
data class CometChatCallUiParams(val callSessionId: String, val isAudioOnly: Boolean)
