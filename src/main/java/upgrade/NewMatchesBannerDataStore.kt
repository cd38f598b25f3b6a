package upgrade

import android.content.Context
import app.tracking2.EventJourney
import com.zalvara.android.utils.PaymentUtils
import payment.launch.PaymentLauncher

/** Opens the membership plans from a premium proposal (the compliments' upgrade pitch). */
object NewMatchesBannerDataStore {

    fun launchPaymentFlow(
        context: Context,
        profileId: String?,
        eventJourney: EventJourney,
        paymentSource: String,
        paymentLauncher: PaymentLauncher,
    ) {
        paymentLauncher.launch(context, paymentSource, PaymentUtils.getPaymentReferralModel(eventJourney), profileId)
    }
}
