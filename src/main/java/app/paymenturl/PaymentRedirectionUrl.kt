package app.paymenturl

/**
 * The website page a payment is finished on when the app can't take it.
 */
interface PaymentRedirectionUrl {
    fun url(source: String): String
}
