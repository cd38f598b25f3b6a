package com.zalvara.android.feature.payment.pp2_modes

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.nairshaadi.android.R
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.GstCartState
import paymenttracking.GstCartTracker

/**
 * Shows the GST part of a cart (amount, GST, total) at the top of the payment page when GST
 * applies, and tracks that it was shown.
 */
class GstCartHandler(
    activity: PaymentModesActivity,
    scrollView: NestedScrollView,
    gstCartState: GstCartState,
    gstCartTracker: GstCartTracker,
) {
    init {
        val content = scrollView.getChildAt(0) as? ViewGroup
        if (gstCartState.isGstApplied && content != null) {
            val summary = content.findViewById(R.id.tv_gst_summary)
                ?: (LayoutInflater.from(activity).inflate(R.layout.item_gst_summary, content, false) as TextView)
                    .also { content.addView(it, 0) }
            summary.text = activity.getString(
                R.string.payment_gst_summary,
                gstCartState.amountWithoutGst.orEmpty(),
                gstCartState.gstAmount.orEmpty(),
                gstCartState.totalAmount.orEmpty(),
            )
            gstCartTracker.trackGstCartShown(gstCartState.amountWithoutGst, gstCartState.gstAmount)
        }
    }
}
