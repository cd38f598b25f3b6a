/*
 * Shows a bottom sheet built from newInstance's arguments. Its message names the product code and
 * currency, and its one button starts the payments flow for the stored source and then closes the
 * sheet. Everything the sheet needs travels in the arguments bundle, so it is still there when the
 * sheet is recreated.
 */
package com.zalvara.payments.screens.consumption_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.di3.InjectorHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.utils.PaymentUtils
import app.tracking2.EventJourney

/**
 * Offers the member a product they can take up from their membership instead of paying for it
 * now, and opens the payment pages for it when they go on.
 */
class ConsumptionBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if the sheet was created without newInstance.
        val args = requireArguments()
        val root = inflater.inflate(R.layout.sheet_payment_message, container, false)
        // A missing code or currency fills its slot in the message as an empty string.
        root.findViewById<TextView>(R.id.tvSheetMessage).text =
            getString(R.string.payment_consumption_message, args.getString(PRODUCT_CODE).orEmpty(), args.getString(CURRENCY).orEmpty())
        root.findViewById<Button>(R.id.btnSheetAction).apply {
            setText(R.string.btn_continue)
            setOnClickListener {
                val source = args.getString(SOURCE).orEmpty()
                // The source also serves as the referral model's journey name, so the launched
                // flow is tracked under the same source.
                InjectorHolder.injector.getPaymentsFlowLauncher().launch(
                    requireActivity(), source, PaymentUtils.getPaymentReferralModel(EventJourney(journeyName = source))
                )
                // Unlike dismiss, this does not throw if the host's state has already been saved
                // while the flow launches.
                dismissAllowingStateLoss()
            }
        }
        return root
    }

    companion object {
        private const val SOURCE = "source"
        private const val PRODUCT_CODE = "product_code"
        private const val CURRENCY = "currency"
        private const val CART_CREATED = "is_cart_created"

        fun newInstance(paymentSource: String, productCode: String, unformattedCurrency: String, isCartCreated: Boolean): ConsumptionBottomSheet =
            ConsumptionBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(SOURCE, paymentSource)
                    putString(PRODUCT_CODE, productCode)
                    putString(CURRENCY, unformattedCurrency)
                    putBoolean(CART_CREATED, isCartCreated)
                }
            }
    }
}
