/*
 * Starts ImprovedThankYouActivity from the given context, with the order id and the layer colour
 * as extras; either may be null and is passed on as it is.
 */
package thankyou

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.payment.thank_you.ImprovedThankYouActivity
import com.zalvara.android.feature.payment.utils.PaymentContants

/**
 * The thank-you page is ImprovedThankYouActivity; it shows the order it is given.
 */
class ThankYouPageLauncherImpl : ThankYouPageLauncher {
    override fun launch(context: Context, orderId: String?, layerColor: String?) {
        context.startActivity(
            Intent(context, ImprovedThankYouActivity::class.java)
                .putExtra(PaymentContants.orderIdKey, orderId)
                .putExtra(PaymentContants.layerColorKey(), layerColor)
        )
    }
}
