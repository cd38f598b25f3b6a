package shaadilive

/**
 * Payment sources that Zalvara Live opens the payment pages from, each with the Live screen the
 * member returns to once the payment is complete. Home reads it through the
 * "ZALVARA_LIVE_PAYMENT_COMPLETION" extra.
 */
object PaymentSourceRegistry {
    private val providers = mapOf(
        "zalvara_live" to "zalvara_live_event_listing",
    )

    @JvmStatic
    fun providers(): Map<String, String> = providers
}
