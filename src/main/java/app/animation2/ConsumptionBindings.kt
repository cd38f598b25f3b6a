/*
 * Sets the consumption page's crown icon and title, then picks the second line by page type: plans
 * for the product page, the cart for the order summary.
 */
package app.animation2

import app.databinding.ConsumptionPageBinding
import com.nairshaadi.android.R
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase.ConsumptionFlowPageType

/** Fills the consumption page for the page it stands in place of. */
object ConsumptionBindings {
    fun bind(binding: ConsumptionPageBinding, type: ConsumptionFlowPageType) {
        binding.iconView.setImageResource(R.drawable.ic_profile_tag_premium_crown)
        binding.primaryText.setText(R.string.consumption_page_title)
        binding.secondaryText.setText(
            when (type) {
                ConsumptionFlowPageType.ProductPage -> R.string.consumption_page_plans
                ConsumptionFlowPageType.OrderSummary -> R.string.consumption_page_cart
            }
        )
    }
}
