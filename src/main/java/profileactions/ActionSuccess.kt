package profileactions

/** An action on a profile succeeded: its confirmation [message] (may be null) and its result [data]. */
data class ActionSuccess(val message: String?, val data: Any?)
