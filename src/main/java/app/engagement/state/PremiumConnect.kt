package app.engagement.state

/**
 * Same fields as PremiumAlneLix, but a separate type so handlers can distinguish them.
 */
data class PremiumConnect(
    val message: String,
    val callback: ExtendedMessageCallback,
) : PremiumAction()
