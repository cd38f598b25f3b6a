package app.engagement.state

/**
 * Same fields as PremiumAlneLix, but a separate type so handlers can distinguish them.
 */
data class PremiumConnect(
    val message: String,
    val callback: ExtendedMessageCallback,
) : PremiumAction()

/** The name the connect flows and sheets give the premium connect prompt. */
typealias PremiumConnect2 = PremiumConnect
