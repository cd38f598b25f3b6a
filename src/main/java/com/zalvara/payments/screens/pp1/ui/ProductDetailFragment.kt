/*
 * Builds the products page inside a bare FrameLayout. After injection it either hands the
 * container to the consumption page, or loads the page data for the source. It then shows the
 * advisor's pay-to-place order or the plan list. The pay-to-place page needs both the isPTP flag
 * and a second request that succeeds; anything else falls back to the plans. Picking a plan opens
 * the order summary, and leaving the order redraws the container with the plans.
 */
package com.zalvara.payments.screens.pp1.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.faq.model.PaymentPage
import cart.CartDetails2
import cart.OrderSummaryRow
import com.google.gson.JsonObject
import com.zalvara.payments.screens.pp1.ui.ptp.PTPWithTimerView
import core.dispatchers.CoroutineDispatchers
import viewmodel.PtpViewModel
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.upgrades.plans.UpgradePlansAdapterFactory
import com.zalvara.android.data.payment.PaymentApiClient
import com.zalvara.payments.data.api.model.PP1PageData
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.di.PaymentsHost
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.screens.pp1.ui.contextual_pitch.ContextualPaymentOnboardingBottomSheet
import ordersummary.OrderSummaryDialog
import payment.tracking.PaymentEntryTracker
import density.DensityHelper
import intents.EmiIntentFactory
import javax.inject.Inject
import json.toJson
import kotlinx.coroutines.launch
import payment.tracking.ProductSwipeTracker
import androidx.fragment.app.commit
import com.nairshaadi.android.R
import com.zalvara.payments.screens.consumption_screen.ConsumptionFlowFragment
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import payment.session.PaymentSessionProvider

/**
 * The products page (PP1): the plans on offer for a payment source, or first the order a sales
 * advisor placed for the member (pay-to-place) when the page says there is one. Its arguments are
 * the extras that the products page's activity is opened with.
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

    @Inject
    lateinit var funnelTracker: PaymentEntryTracker

    @Inject
    lateinit var improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking

    @Inject
    lateinit var coroutineDispatchers: CoroutineDispatchers

    @Inject
    lateinit var paymentSession: PaymentSessionProvider

    /**
     * Read from the arguments on each use; an absent source reads as an empty string.
     */
    private val source get() = arguments?.getString("source").orEmpty()

    /**
     * Set only when plans are drawn. It stays null on the consumption and error paths, and on the
     * pay-to-place path until the plans replace the order.
     */
    var productDetailsView: ProductDetailsView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    /**
     * Injection comes first because the consumption check and the requests use injected fields. If
     * the host activity is not a PaymentsHost, the cast throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as PaymentsHost).getPaymentsComponent().inject(this)
        // A member in the consumption flow at the products page sees the consumption page in place of the plans.
        if (paymentSession.getConsumptionPaymentPageName() == ConsumptionPaymentFlowUseCase.ConsumptionPageName.PP1) {
            // Gives the container the consumption container's id so that the child transaction can
            // place the fragment into it.
            view.id = R.id.consumptionPageContainer
            // Runs only on a fresh creation, because after recreation the child fragment manager
            // restores the consumption fragment itself.
            if (savedInstanceState == null) childFragmentManager.commit {
                replace(view.id, ConsumptionFlowFragment().apply { arguments = this@ProductDetailFragment.arguments })
            }
            // A consumption visit skips both the page request and the plans.
            return
        }
        // The view's lifecycle scope cancels the requests when the view is destroyed, so results
        // never land in a container that is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed request goes to the failure branch, which shows the error message as text
            // in the container.
            runCatching { paymentApiClient.products(source, PP1PageData::class.java) }
                .onSuccess { data ->
                    val ptp = if (data.isPTP) runCatching { paymentApiClient.ptpOrder(JsonObject::class.java).toPtpPage(source) }.getOrNull() else null
                    // If the order request or its parsing fails, runCatching turns it into null
                    // and the plans are shown instead.
                    if (ptp != null) showPtpOrder(view as FrameLayout, data, ptp) else showPlans(view as FrameLayout, data)
                }
                .onFailure { e ->
                    Log.w("ProductDetailFragment", "no plans for $source", e)
                    (view as FrameLayout).addView(TextView(view.context).apply { text = e.message })
                }
        }
    }

    private fun showPlans(container: FrameLayout, data: PP1PageData) {
        val args = requireArguments()
        // The back arrow and skip button come from the arguments; a missing key reads as false.
        val page = data.toPage(source, args.getBoolean("show_back_arrow"), args.getBoolean("show_skip_button"))
        productDetailsView = ProductDetailsView(
            requireContext(), null, 0, source, page,
            productSelected = { product -> openOrderSummary(product, data) },
            onTooltipClicked = {},
            onToolbarReady = { toolbar, showBackArrow, _ ->
                if (showBackArrow) {
                    // Tapping the arrow goes through the activity's back dispatcher, so any
                    // registered back callbacks decide how the page is left.
                    toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
                    toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
                }
            },
            adapterFactory = adapterFactory,
            paymentProductTracking = productSwipeTracker,
            requestConsultation = { _, _ -> },
        ).also(container::addView)
        // An onboarding visit first pitches Premium over the plans.
        if (args.getBoolean("should_show_onboarding_contextual_pitch") && childFragmentManager.findFragmentByTag(PITCH) == null) {
            // The tag check keeps a pitch that is already showing, as after recreation, from
            // opening twice.
            ContextualPaymentOnboardingBottomSheet().show(childFragmentManager, PITCH)
        }
    }

    /**
     * The order a sales advisor placed for the member, with its timer: paying opens its payment
     * page; "later" or a cancelled order shows the plans.
     */
    private fun showPtpOrder(container: FrameLayout, data: PP1PageData, ptp: PaymentPage.PTPPage) {
        // Clears the order view before drawing the plans, so the container holds one page at a
        // time. Both the later button and a cancel without an error use it.
        val showPlans = {
            container.removeAllViews()
            showPlans(container, data)
        }
        // On a cancellation, an error message only shows as a toast and the order stays on screen.
        // A cancellation without an error swaps to the plans.
        val viewModel = PtpViewModel(ptp, paymentApiClient, coroutineDispatchers,
            openPayment = { order -> intentProvider.openPaymentScreen(requireActivity() as AppCompatActivity, order) },
            onCancelled = { error ->
                if (error != null) Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show() else showPlans()
            })
        container.addView(PTPWithTimerView(requireContext(), null, 0, ptp, showPlans, viewModel))
    }

    /** A chosen plan's order summary, which goes on to the payment page. */
    private fun openOrderSummary(product: ProductItem, data: PP1PageData) {
        // The dialog gets an empty AddonsProducts, so no add-ons are offered. A blue tick entry
        // point is passed only if the arguments hold one of that type.
        OrderSummaryDialog(
            requireActivity(), product, AddonsProducts(), source, data.refundToolTip, data.layerColor,
            funnelTracker, improvedPaymentFunnelTracking, intentProvider,
            arguments?.getSerializable("blue_tick_entry_point") as? BlueTickEntryPoint,
        ) {}
    }

    /** The advisor's order as the payment service gives it, for the pay-to-place page. */
    private fun JsonObject.toPtpPage(source: String): PaymentPage.PTPPage {
        // Treats a missing key or a JSON null as an empty string.
        fun text(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        // A missing rows array gives no rows. Within a row, a missing description or value throws,
        // which the caller turns into showing the plans. Each flag counts as true only when it is
        // present and true.
        val rows = getAsJsonArray("rows")?.map { it.asJsonObject }.orEmpty().map { row ->
            OrderSummaryRow(
                row.get("description").asString, row.get("value").asString,
                row.get("is_discount")?.asBoolean == true, row.get("show_discount_background")?.asBoolean == true,
            )
        }
        // A missing later-button flag reads as false and a missing expiry as 0.
        return PaymentPage.PTPPage(
            source, text("advisor_name"), text("advisor_phone"), text("record_id"), text("product_code"), text("discount_code"),
            text("currency"), text("total"), get("show_later_button")?.asBoolean == true,
            CartDetails2(CartDetails2.Summary(text("title"), text("subtitle")), rows), get("expires_at")?.asLong ?: 0,
        )
    }

    companion object Factory {
        private const val PITCH = "contextual_payment_pitch"

        /**
         * The extras become the arguments unchanged, so the caller must set every key read here,
         * such as source and show_back_arrow.
         */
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
