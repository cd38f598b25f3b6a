package messages

/** The message shown after [action] ("block", "report" ...) was done on a profile. */
data class ActionMessage(val message: String, val action: String)
