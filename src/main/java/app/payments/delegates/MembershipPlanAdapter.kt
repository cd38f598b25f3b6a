/*
 * Renders a membership offer entry as a card with a headline price, a collapsed two-column grid of
 * plans and a header button. The delegate claims only SelectMembershipProduct items. Its view
 * holder binds the products into a nested list, and each row styles itself by comparing its index
 * with the delegate's selectedPosition. Tapping a row updates selectedPosition and redraws the
 * nested list. Tapping the header first expands the list; once the list is shown, the next tap
 * passes the product at selectedPosition to onPlanSelected. Because selectedPosition lives on the
 * delegate, every card it binds reads and writes the same value.
 */
package app.payments.delegates

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.payments.data.api.model.ProductItem
import app.faq.model.DisplayableItem
import recycler.ListAdapterBinder
import recycler.PlanRecyclerBuilder
import spans.SpanBuilderFactory
import app.resources.Color2
import com.nairshaadi.android.R.drawable as ConnectionTypes
import app.resources2.Layout2
import app.resources2.PtpStrings
import app.databinding.ProductListBinding
import app.databinding.SelectPlanCardBinding

class MembershipPlanAdapter(private val onPlanSelected: (ProductItem) -> Unit) :
    AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Index into the bound item's products of the highlighted plan. It starts at 0, so the first
     * plan is highlighted and would be confirmed before any tap. Binding a card does not reset it.
     */
    var selectedPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PlanViewHolder(
            ProductListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onPlanSelected
        )
    }

    /**
     * Only SelectMembershipProduct entries are routed here, which is what lets onBindViewHolder
     * cast both the holder and the item without checks.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is DisplayableItem.SelectMembershipProduct
    }

    /**
     * Payloads are ignored, so every bind rebuilds the title, the nested adapter and the header
     * click handler from scratch.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as PlanViewHolder).bind(items[position] as DisplayableItem.SelectMembershipProduct)
    }

    inner class PlanViewHolder(
        private val binding: ProductListBinding,
        private val onPlanSelected: (ProductItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: DisplayableItem.SelectMembershipProduct) {
            binding.titleText.text = SpanBuilderFactory.create {
                append("Experience Personalised Matchmaking\n starting at ")
                bold { append(item.startingPrice) }
            }.build()
            // Attaches item.products to the nested rvPlans list and returns the builder that
            // setupPlansList then configures with a row layout and a grid layout manager.
            val plansAdapter = ListAdapterBinder.bind(binding.rvPlans, item.products)
            setupPlansList(plansAdapter, { plan ->
                selectedPosition = item.products.indexOf(plan)
                plansAdapter.notifyDataSetChanged()
            }, item)
        }

        private fun setupPlansList(
            plansAdapter: PlanRecyclerBuilder<ProductItem>, updateSelect: (ProductItem) -> Unit,
            item: DisplayableItem.SelectMembershipProduct
        ) {
            plansAdapter.map(
                Layout2.item_product_select_plan_row,
                { _, _ -> true },
                { productItem ->
                    val planItemBinding = SelectPlanCardBinding.bind(this)
                    planItemBinding.planDurationText.text = productItem.productSubText
                    planItemBinding.planAmountText.text =
                        productItem.salePriceAmountDetail.formattedAmount
                    planItemBinding.perMonthAmountText.text =
                        productItem.pricePerMonthAmountDetail.formattedAmount
                    planItemBinding.root.setOnClickListener {
                        updateSelect(productItem)
                    }

                    // A row counts as selected when its product's first index in item.products
                    // equals selectedPosition. This check runs on every bind, so the highlight
                    // follows the shared index rather than the row view.
                    if (selectedPosition == item.products.indexOf(productItem)) {
                        planItemBinding.selectPlanLayout.alpha = 1f
                        planItemBinding.planCard.elevation = 10f
                        planItemBinding.planCard.translationZ = 10f

                        planItemBinding.selectPlanLayout.background =
                            ContextCompat.getDrawable(
                                context,
                                ConnectionTypes.select_bg_with_gradient_border
                            )
                        planItemBinding.planDurationText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                Color2.select_benefits
                            )
                        )
                        planItemBinding.planAmountText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                Color2.select_benefits
                            )
                        )
                    } else {
                        // Unselected rows drop to flat elevation and take the alpha background
                        // with grey text. This overwrites the elevation, background and colours a
                        // recycled row may carry from being selected.
                        planItemBinding.planCard.elevation = 0f
                        planItemBinding.planCard.translationZ = 0f

                        planItemBinding.selectPlanLayout.background =
                            ContextCompat.getDrawable(
                                context,
                                ConnectionTypes.select_bg_with_gradient_alpha
                            )
                        planItemBinding.planDurationText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                Color2.grey_38
                            )
                        )
                        planItemBinding.planAmountText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                Color2.grey_38
                            )
                        )
                    }
                }
            )
                .with(GridLayoutManager(getItemContext(), 2))

            // Passes this holder and the enclosing delegate so onCardClicked can read rvPlans'
            // visibility and the shared selectedPosition.
            binding.planHeader
                .setOnClickListener { view -> onCardClicked(this, item, this@MembershipPlanAdapter, view) }
        }

        // First click reveals the plan list; once it is shown, a click confirms the selected plan.
        private fun onCardClicked(
            holder: PlanViewHolder,
            item: DisplayableItem.SelectMembershipProduct,
            planAdapter: MembershipPlanAdapter, view: View
        ) {
            // A GONE plan list marks the collapsed state. Expanding hides the arrow, relabels the
            // button with the continue text and clears its compound drawables, so the next tap
            // confirms instead.
            if (holder.binding.rvPlans.visibility == View.GONE) {
                holder.binding.ivArrow.visibility = View.GONE
                holder.binding.continueButton.text = holder.getItemContext().getString(PtpStrings.continue_text)
                holder.binding.continueButton.setCompoundDrawables(null, null, null, null)
                holder.binding.rvPlans.visibility = View.VISIBLE
            } else {
                // For example, after the second row is tapped, selectedPosition is 1 and
                // products[1] is handed to onPlanSelected.
                holder.onPlanSelected.invoke(item.products[planAdapter.selectedPosition])
            }
        }

        /**
         * Supplies the context used for the continue string and for the nested grid's layout
         * manager.
         */
        fun getItemContext(): Context = itemView.context
    }
}
