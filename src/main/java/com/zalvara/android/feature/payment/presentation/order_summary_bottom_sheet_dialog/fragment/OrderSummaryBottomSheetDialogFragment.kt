/*
 * Shows a renewal order summary as a bottom sheet and hands the order on to payment. newInstance
 * puts the OrderSummaryScreenData and the user type into the arguments, and screenData reads the
 * data back. onCreateView fills in the product's name, duration and formatted total. The proceed
 * button runs proceed, which tracks the referral, opens the payment screen with an
 * OrderSummaryDetails built from the same product, and then closes the sheet.
 */
package com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import payment.launch.IntentProviderImpl
import payment.tracking.PaymentEntryTracker

/**
 * The order summary of a membership renewal from the Premium tab: the product, its price and the
 * offer running, with a button that takes the order to the payment page.
 */
class OrderSummaryBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Read on first use, so the arguments must already hold the data under SCREEN_DATA; with no
     * arguments requireArguments throws, and with the key absent requireNotNull throws.
     */
    private val screenData: OrderSummaryScreenData by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), SCREEN_DATA, OrderSummaryScreenData::class.java))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.premium_nav_order_summary, container, false)
        val product = screenData.productData
        root.findViewById<TextView>(R.id.tvOrderProductName).text = product.name
        root.findViewById<TextView>(R.id.tvOrderProductDuration).text = product.duration
        root.findViewById<TextView>(R.id.tvOrderTotal).text = product.price.formattedAmount
        root.findViewById<Button>(R.id.btnOrderProceed).setOnClickListener { proceed() }
        return root
    }

    private fun proceed() {
        val product = screenData.productData
        // The referral is tracked before the payment screen is opened, on every tap of proceed.
        PaymentEntryTracker.trackReferral(screenData.paymentReferral)
        // The host activity must be an AppCompatActivity or the cast throws.
        // unformattedTotalAmount is the amount string truncated to an Int: "1499.99" gives 1499,
        // and an empty or non-numeric amount gives 0.
        IntentProviderImpl().openPaymentScreen(
            requireActivity() as AppCompatActivity,
            OrderSummaryDetails(
                source = screenData.paymentReferral,
                productCode = product.productCode,
                planName = product.name,
                currency = product.currency,
                totalAmount = product.price.formattedAmount,
                unformattedTotalAmount = product.price.amount.toDoubleOrNull()?.toInt() ?: 0,
                totalAmountDetail = product.price,
                priceDetails = product.price,
            )
        )
        // Closes the sheet without throwing even if the host's state has already been saved.
        dismissAllowingStateLoss()
    }

    companion object {
        private const val SCREEN_DATA = "order_summary_screen_data"
        private const val USER_TYPE = "user_type"

        fun newInstance(orderSummaryScreenData: OrderSummaryScreenData, userType: UserType): OrderSummaryBottomSheetDialogFragment =
            OrderSummaryBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SCREEN_DATA, orderSummaryScreenData)
                    putSerializable(USER_TYPE, userType)
                }
            }
    }
}
