package app.engagement.state

/**
 * The header is optional, while the message is always present.
 */
data class Error(
    val header: String?,
    val message: String
): PremiumAction()

/** The name the CTA handlers and views give this error. */
typealias ErrorState2 = Error
