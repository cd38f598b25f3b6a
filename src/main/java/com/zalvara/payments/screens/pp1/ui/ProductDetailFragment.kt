package com.zalvara.payments.screens.pp1.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.upgrades.plans.UpgradePlansAdapterFactory
import com.zalvara.android.data.payment.PaymentApiClient
import com.zalvara.payments.data.api.model.PP1PageData
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.di.PaymentsHost
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import density.DensityHelper
import intents.EmiIntentFactory
import javax.inject.Inject
import json.toJson
import kotlinx.coroutines.launch
import payment.tracking.ProductSwipeTracker

/**
 * The products page (PP1): the plans on offer for a payment source. Its arguments are the extras
 * that the products page's activity is opened with.
 */
class ProductDetailFragment : Fragment() {

    @Inject
    lateinit var paymentApiClient: PaymentApiClient

    @Inject
    lateinit var adapterFactory: UpgradePlansAdapterFactory

    @Inject
    lateinit var productSwipeTracker: ProductSwipeTracker

    @Inject
    lateinit var intentProvider: EmiIntentFactory

    private val source get() = arguments?.getString("source").orEmpty()

    var productDetailsView: ProductDetailsView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as PaymentsHost).getPaymentsComponent().inject(this)
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { paymentApiClient.products(source, PP1PageData::class.java) }
                .onSuccess { showPlans(view as FrameLayout, it) }
                .onFailure { e ->
                    Log.w("ProductDetailFragment", "no plans for $source", e)
                    (view as FrameLayout).addView(TextView(view.context).apply { text = e.message })
                }
        }
    }

    private fun showPlans(container: FrameLayout, data: PP1PageData) {
        val args = requireArguments()
        val page = data.toPage(source, args.getBoolean("show_back_arrow"), args.getBoolean("show_skip_button"))
        productDetailsView = ProductDetailsView(
            requireContext(), null, 0, source, page,
            productSelected = { product -> openPayment(product, data.layerColor) },
            onTooltipClicked = {},
            onToolbarReady = { toolbar, showBackArrow, _ ->
                if (showBackArrow) {
                    toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
                    toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
                }
            },
            adapterFactory = adapterFactory,
            paymentProductTracking = productSwipeTracker,
            requestConsultation = { _, _ -> },
        ).also(container::addView)
    }

    /** A chosen plan is paid on the payment page, for its sale price. */
    private fun openPayment(product: ProductItem, layerColor: String) {
        intentProvider.openPaymentScreen(
            requireActivity() as AppCompatActivity,
            OrderSummaryDetails(
                source = source,
                productCode = product.productCode,
                planName = product.name,
                currency = product.currency,
                totalAmount = product.salePriceAmountDetail.formattedAmount,
                priceDetails = product.salePriceAmountDetail,
                layerColor = layerColor,
                profileId = arguments?.getString("profile_id").orEmpty(),
            ),
        )
    }

    companion object Factory {
        fun newFragment(extras: Bundle): ProductDetailFragment =
            ProductDetailFragment().apply { arguments = extras }

        /** The products page shown inside another screen; a hard stoppage shows no back arrow. */
        fun newInstance(
            context: Context,
            paymentSource: String,
            referralModel: Map<String, String>,
            profileId: String?,
            specialPromoName: String?,
            showBackArrow: Boolean,
            isHardStoppage: Boolean,
        ): ProductDetailFragment = newFragment(
            bundleOf(
                "source" to paymentSource,
                "profile_id" to profileId,
                "specialpromoname" to specialPromoName,
                "trackParams" to referralModel.toJson().toString(),
                "densityName" to DensityHelper.densityName(context),
                "type" to "both",
                "show_back_arrow" to (showBackArrow && !isHardStoppage),
            ),
        )
    }
}
