/*
 * Declares loading a payment url with postData and a CartItem, which is ModeOfPayment under an
 * alias, plus a Flow of PaymentEvent values and reset.
 */
package app.payment.webview

import payment.PaymentEvent as EventListingUiState
import com.zalvara.payments.data.api.model.ModeOfPayment as CartItem
import kotlinx.coroutines.flow.Flow

interface PaymentWebPresenter {
    fun loadPaymentUrl(url: String, postData: String, modeOfPayment: CartItem)
    fun getPaymentEvents(): Flow<EventListingUiState>
    fun reset()
}
