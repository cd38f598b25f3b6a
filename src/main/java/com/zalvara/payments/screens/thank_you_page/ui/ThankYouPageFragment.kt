/*
 * Opens the thank-you activity with the order id as an extra, and fills the activity's order card
 * from the activity-scoped ThankYouViewModel. The card gets one row per order detail, showing its
 * label and value, plus the help number. Continue starts the home screen and finishes the
 * activity.
 */
package com.zalvara.payments.screens.thank_you_page.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nairshaadi.android.R
import com.zalvara.android.feature.payment.thank_you.ThankYouState
import com.zalvara.android.feature.payment.thank_you.ThankYouViewModel

/** Opens the payment module's thank-you page for the paid order [orderId]. */
fun Context.openThankYouPage(orderId: String) {
    // The id travels under the "order_id" extra key.
    startActivity(Intent(this, ThankYouPageActivity::class.java).putExtra("order_id", orderId))
}

/**
 * The thank-you page's order card: the paid order's rows (plan, amount ...) and the help number,
 * as the page's view model loads them; Continue goes home.
 */
internal class ThankYouPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_thank_you_page, container, false)
        // The fragment must be hosted by ThankYouPageActivity; any other host fails this cast.
        val host = requireActivity() as ThankYouPageActivity
        // Scoped to the activity, so the fragment reads the state the activity's view model loads;
        // states other than Success leave the card as it is.
        ViewModelProvider(host)[ThankYouViewModel::class.java].state.observe(viewLifecycleOwner) { state ->
            if (state is ThankYouState.Success) show(root, state)
        }
        root.findViewById<View>(R.id.continue_button).setOnClickListener {
            startActivity(host.homeActivityIntentProvider.provide(host))
            host.finish()
        }
        return root
    }

    private fun show(root: View, state: ThankYouState.Success) {
        root.findViewById<View>(R.id.progress_bar).visibility = View.GONE
        val rows = root.findViewById<LinearLayout>(R.id.order_item_list_linear_layout)
        // Cleared first so that a repeated Success state replaces the rows rather than adding to
        // them.
        rows.removeAllViews()
        // A null detail list, or a null orderDetailsList, gives no rows.
        state.orderDetailsList?.orderCustomDetails.orEmpty().forEach { detail ->
            val row = layoutInflater.inflate(R.layout.thank_you_page_order_list_item, rows, false)
            row.findViewById<TextView>(R.id.titleText).text = detail.label
            row.findViewById<TextView>(R.id.subtitleText).text = detail.value
            rows.addView(row)
        }
        val helpNumber = state.thankYouFooterData?.helpNumber
        root.findViewById<TextView>(R.id.sales_phone_number_text_view).text = helpNumber
        // A null or blank number leaves the number text empty and hides the help label as well.
        if (helpNumber.isNullOrBlank()) root.findViewById<View>(R.id.help_text_view).visibility = View.GONE
    }

    companion object {
        fun newInstance(): ThankYouPageFragment = ThankYouPageFragment()
    }
}
