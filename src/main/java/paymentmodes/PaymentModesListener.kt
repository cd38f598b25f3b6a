package paymentmodes

/**
 * What the old payment page asks its presenter: a cart to pay (made from the order's extras,
 * loaded by id, or the member's submitted one) with its modes of payment.
 */
interface PaymentModesListener {
    fun generateCart(extras: Map<String, Any?>, isPtp: Boolean)
    fun loadCart(cartId: String, errorCode: String?)
    fun fetchPaymentModes(isPtp: Boolean)
    fun onLightningDealShown()
}
