package app.emailchange.model

/** The outcome of an e-mail change as the server words it: its code, heading and message. */
data class EmailChangeState(
    val code: String,
    val header: String?,
    val message: String?,
)
