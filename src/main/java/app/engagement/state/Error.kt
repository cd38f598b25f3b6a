package app.engagement.state

/**
 * The header is optional, while the message is always present.
 */
data class Error(
    val header: String?,
    val message: String
): PremiumAction()
