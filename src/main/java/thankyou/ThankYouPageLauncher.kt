package thankyou

import android.content.Context

/**
 * Opens the thank-you page of a paid order.
 */
interface ThankYouPageLauncher {
    fun launch(context: Context, orderId: String?, layerColor: String?)
}
