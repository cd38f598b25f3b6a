/*
 * Declares the screen calls of the old payment page: revealing its root, hiding the progress bar,
 * listing modes of payment with the cart and its GST state, listing modes in downtime, a flag for
 * Maestro cards, and showing errors, a failed cart or a Firebase event.
 */
package paymentmodes

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.GstCartState
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.android.feature.payment.pp2_modes.downtimeaware.data.model.DownTimeMOP

/**
 * The old payment page as its presenter (PaymentModesListener) drives it.
 */
interface PaymentModesView {
    fun showRootView()
    fun hideProgressBar()
    /**
     * The modes, cart details and GST state arrive in one call, so the modes and the cart they pay
     * for are shown together.
     */
    fun showPaymentModes(modeOfPayments: Array<ModeOfPayment>, cartDetails: CartDetails, gstCartState: GstCartState)
    fun showDownTimeModes(downTimeModes: List<DownTimeMOP>)
    fun updateMastroAllowed(isAllowed: Boolean)
    fun showErrorMessage(message: String)
    fun showError()
    fun onCartGenerationFailed(message: String)
    fun trackOnFireBase(event: String)
}
