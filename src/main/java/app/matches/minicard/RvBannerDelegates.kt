package app.matches.minicard

import app.engagement.ui.createGatingBannerDelegate
import app.engagement.ui.createNewGatingBannerDelegate
import app.tracking2.EventJourney
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.kmmGender
import com.zalvara.android.feature.matches.more.delegates.RvBannerLayoutType
import com.zalvara.android.utils.PaymentUtils
import payment.launch.PaymentLauncher

/**
 * The recent-visitors gating banner of the more-matches carousel, in the member's gender's words;
 * its upgrade button opens the payment page with the journey's referral.
 */
object RvBannerDelegates {
    fun create(eventJourney: EventJourney, layoutType: RvBannerLayoutType, paymentLauncher: PaymentLauncher): AdapterDelegate<List<ListItem>> {
        val context = MyApplication.getAppContext()
        @Suppress("UNCHECKED_CAST")
        return createGatingBannerDelegate(AppPreferenceHelper.getInstance(context).kmmGender, layoutType) { source ->
            paymentLauncher.launch(context, source, PaymentUtils.getPaymentReferralModel(eventJourney), launchInNewTask = true)
        } as AdapterDelegate<List<ListItem>>
    }
}

/** The same banner in its newer layout (bucket B of the enhanced recent-visitors gating). */
object NewRvBannerDelegates {
    fun create(eventJourney: EventJourney, layoutType: RvBannerLayoutType, paymentLauncher: PaymentLauncher): AdapterDelegate<List<ListItem>> {
        val context = MyApplication.getAppContext()
        @Suppress("UNCHECKED_CAST")
        return createNewGatingBannerDelegate(AppPreferenceHelper.getInstance(context).kmmGender, layoutType) { source ->
            paymentLauncher.launch(context, source, PaymentUtils.getPaymentReferralModel(eventJourney), launchInNewTask = true)
        } as AdapterDelegate<List<ListItem>>
    }
}
