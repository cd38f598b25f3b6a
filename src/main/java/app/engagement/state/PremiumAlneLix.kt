package app.engagement.state

/**
 * Shares PremiumConnect's shape; only the type tells the two requests apart.
 */
data class PremiumAlneLix(
    val message: String,
    val callback: ExtendedMessageCallback,
) : PremiumAction()

/** The name the connect flows and sheets give the premium super-connect prompt. */
typealias PremiumAlneLix2 = PremiumAlneLix
