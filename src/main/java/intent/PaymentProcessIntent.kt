package intent

/** What the payment page asks of its view model. */
sealed interface PaymentProcessIntent

/** Loads the cart and its modes of payment. */
data class LoadPaymentOptions(val unit: Unit) : PaymentProcessIntent

/** The lightning deal dialog was shown. */
object LightningDealShown : PaymentProcessIntent
