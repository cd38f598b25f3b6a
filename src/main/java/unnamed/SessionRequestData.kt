package unnamed

/** A session the server has opened for a request: its conversation, when it started, how long it holds. */
data class SessionRequestData(
    val conversationId: String,
    val startedAt: Long,
    val sessionDataValidity: Long,
    val requestAction: String,
)
