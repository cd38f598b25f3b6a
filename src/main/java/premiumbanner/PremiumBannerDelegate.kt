package premiumbanner

import adclick.AdTracker
import app.tracking2.EventJourney
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.nairshaadi.android.R
import payment.launch.PaymentLauncher

/** An upgrade banner placed among the inbox rows. */
object PremiumBannerItem : ListItem

/** Shows the upgrade banner row; tapping it opens the upgrade flow for the listing's journey. */
fun premiumBannerDelegate(
    eventJourney: EventJourney,
    paymentsFlowLauncher: PaymentLauncher,
    upgradeBannerTracker: AdTracker,
): AdapterDelegate<List<ListItem>> = adapterDelegate<PremiumBannerItem, ListItem>(R.layout.layout_inbox_message_row) {
    bind {
        itemView.setOnClickListener { paymentsFlowLauncher.launch(context, mapOf("source" to eventJourney.sourceName()), eventJourney) }
    }
}
