/*
 * A RecyclerView adapter for a mixed list of DisplayableItem rows on the upgrade-plans screen.
 * AsyncListDiffer diffs each new list on a background thread, and each item is sent to the
 * registered delegate that accepts it. The constructor's callbacks are handed out to the
 * delegates. Three delegates are kept as fields so the public methods can push state into them
 * later. The continue-button delegate calls back into showOrderSummaryBottomSheet, which passes
 * the dock state on to the product card delegate.
 */
package app.upgrades.plans

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import benefits.ui.ProductPlansAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.payments.data.api.model.ProductBenefits
import com.zalvara.payments.data.api.model.ProductItem
import app.offer.OfferCountdownTimer as OfferCountDownTimer
import contract.ProductDetailsContract
import app.payments.delegates.BannerOfferDelegate
import app.payments.delegates.ContinueButtonDelegate
import app.payments.delegates.MembershipPlanAdapter
import app.payments.delegates.PlanSelectAdapter
import app.payments.delegates.createFooterDelegate
import app.faq.UpgradePlansAdapterFactory as UpgradePlansPagerDelegates
import app.faq.model.DisplayableItem
import payment.tracking.PlanContinueTracker
import payment.tracking.ProductSwipeTracker

/**
 * productTracking and pp1PlansClickTracking are plain parameters, used only to build
 * productCardDelegate. onPlanSelected is shared by three delegates.
 */
class UpgradePlansAdapter (
    productTracking: ProductSwipeTracker,
    pp1PlansClickTracking: PlanContinueTracker,
    private val upgradePlansPagerInterface: ProductDetailsContract,
    private val paymentSource: String,
    private val themeColor: Int,
    private val offerCountDownTimerFactory: (OfferCountDownTimer) -> Unit,
    private val onPlanSelected: (ProductItem) -> Unit,
    private val onTooltipClicked: (ProductBenefits) -> Unit,
    private val requestConsultation: (productName: String, unit: String) -> Unit,
) : AsyncListDifferDelegationAdapter<DisplayableItem>(
    object : DiffUtil.ItemCallback<DisplayableItem>() {
        /**
         * Full equality decides identity, so an edited item counts as a different item. It is
         * removed and reinserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
            return oldItem == newItem
        }
        /**
         * DiffUtil calls this only after areItemsTheSame returned true, which already means the
         * items are equal, so here it always returns true.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: DisplayableItem,
            newItem: DisplayableItem,
        ): Boolean {
            return oldItem == newItem
        }
    }, AdapterDelegatesManager(),
) {

    // It is kept as a field so that onProductActionResult can reach it after the delegate is
    // registered.
    private val consultationDelegate = PlanSelectAdapter(
        onPlanSelected = onPlanSelected,
        requestConsultation = requestConsultation
    )

    // The bound reference is stored now and invoked later, routing dock changes through
    // showOrderSummaryBottomSheet to productCardDelegate.
    private val orderSummaryDelegate = ContinueButtonDelegate(this::showOrderSummaryBottomSheet)

    // this::getItems lets the delegate read the adapter's current list at each call instead of a
    // snapshot.
    private val productCardDelegate = ProductPlansAdapter(
        productTracking,
        themeColor, onPlanSelected, this::getItems, onTooltipClicked, pp1PlansClickTracking
    )

    // This runs after the field initializers above it, so all three delegates exist. View types
    // follow the order of addDelegate, and the first delegate that accepts an item handles it.
    init {
        delegatesManager.apply {
            addDelegate(BannerOfferDelegate(offerCountDownTimerFactory))
            addDelegate(productCardDelegate)
            addDelegate(orderSummaryDelegate)
            addDelegate(MembershipPlanAdapter(onPlanSelected))
            addDelegate(consultationDelegate)
            addDelegate(createFooterDelegate())
            addDelegate(
                UpgradePlansPagerDelegates.createUpgradePlansAdapter(
                    upgradePlansPagerInterface
                )
            )
        }
    }

    fun setLoadingVisible(isVisible: Boolean) {
        orderSummaryDelegate.setContinueButtonVisible(isVisible)
    }

    // Only an exact, case-sensitive "Select" reaches the consultation delegate; any other value,
    // "select" included, does nothing.
    fun onProductActionResult(isSuccess: Boolean, productType: String) {
        if (productType == "Select")
            consultationDelegate.showConsultationThankYou(isSuccess)
    }

    // This is public and is also the continue-button delegate's callback; both paths forward the
    // flag to productCardDelegate.
    fun showOrderSummaryBottomSheet(isButtonDocked: Boolean) {
        productCardDelegate.onButtonDockChanged(isButtonDocked)
    }
}
