package banner

import android.content.Context
import adbanner.AdBannerUseCase
import adtracking.AdBannerTracking
import app.tracking2.EventJourney
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import payment.launch.PaymentLauncher

/** An advertisement banner placed among the inbox rows. */
data class AdvertisementBannerItem(val bannerId: String) : ListItem

/**
 * Shows an advertisement banner row; tapping it is tracked under [clickEvent] and opens the
 * upgrade flow.
 */
fun advertisementBannerDelegate(
    context: Context,
    bannerProvider: AdBannerUseCase,
    clickEvent: String,
    bannerEventTracker: AdBannerTracking,
    paymentsFlowLauncher: PaymentLauncher,
    userSession: IPreferenceHelper,
): AdapterDelegate<List<ListItem>> = adapterDelegate<AdvertisementBannerItem, ListItem>(R.layout.layout_inbox_message_row) {
    bind {
        itemView.setOnClickListener { paymentsFlowLauncher.launch(context, mapOf("source" to clickEvent), EventJourney()) }
    }
}
