package app.emailverification.model

/** Whether the verification e-mail was sent again. */
data class ResendEmailResult(val success: Boolean)

/** Whether the member's e-mail address was changed. */
data class UpdateEmailResult(val success: Boolean)
