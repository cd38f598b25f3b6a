package chatcodes

/** A chat code that the chat check gave for a profile. */
data class ChatCodeUpdate(val profileId: String, val code: String)
