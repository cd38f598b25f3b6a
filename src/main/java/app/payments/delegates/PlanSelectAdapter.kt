/*
 * Renders a plan-picker card for SelectMembershipDiscountProduct list items, with a discount
 * banner, three action buttons and a nested two-column grid of plan rows. One selected index lives
 * on the delegate and is shared by every holder it creates. Tapping a row writes that index and
 * redraws the grid, and each button reads it to choose the product passed to the callbacks.
 * showConsultationThankYou works on the binding from the latest onCreateViewHolder, so it must not
 * be called before a holder exists.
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
import app.databinding.DiscountPlanBinding
import app.databinding.ItemProductSelectPlanDiscountBinding
import recycler.ListAdapterBinder
import recycler.PlanRecyclerBuilder
import app.resources.Color2
import com.nairshaadi.android.R.drawable as Drawable2
import app.resources2.Layout2
import spans.SpanBuilderFactory
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.payments.data.api.model.ProductItem
import app.faq.model.DisplayableItem

class PlanSelectAdapter(
    private val onPlanSelected: (ProductItem) -> Unit,
    private val requestConsultation: (String, String) -> Unit,
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Starts at 1, so the second plan is highlighted before any tap, matching the product the
     * discount banner reads. With fewer than two products, getOrNull finds nothing, so the button
     * handlers do nothing until a row is tapped.
     */
    private var selectedIndex = 1

    fun getSelectedIndex() = selectedIndex

    /**
     * Takes any value with no range check. A -1 from indexOf highlights no row and makes every
     * button handler a no-op.
     */
    fun setSelectedIndex(i: Int) {
        selectedIndex = i
    }

    /**
     * Shows exactly one of the two groups. On success the help group hides and the thank-you group
     * shows; on failure it is the reverse.
     */
    fun showConsultationThankYou(isSuccess: Boolean) {
        binding.needMoreHelpGroup.visibility = if (isSuccess) View.GONE else View.VISIBLE
        binding.consultationThankYouGroup.visibility = if (isSuccess) View.VISIBLE else View.GONE
    }

    /**
     * Overwritten on each onCreateViewHolder. Reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemProductSelectPlanDiscountBinding

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        binding = ItemProductSelectPlanDiscountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlanViewHolder(binding, onPlanSelected, requestConsultation)
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is DisplayableItem.SelectMembershipDiscountProduct
    }

    /**
     * Payloads are ignored, so every bind rebuilds the whole card. The casts rely on isForViewType
     * having matched this item.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        (holder as PlanViewHolder).bind(items[position] as DisplayableItem.SelectMembershipDiscountProduct)
    }

    inner class PlanViewHolder(
        private val binding: ItemProductSelectPlanDiscountBinding,
        private val onPlanSelected: (ProductItem) -> Unit,
        private val requestConsultation: (String, String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun handlePlanClick(
            item: DisplayableItem.SelectMembershipDiscountProduct,
            outerAdapter: PlanSelectAdapter,
            holder: PlanViewHolder,
            v: View,
        ) {
            // Reads the shared index when tapped, not when bound. An out-of-range index gives
            // null, so the tap is ignored.
            val product = item.products.getOrNull(outerAdapter.getSelectedIndex())
            // The callback gets a copy with discountText emptied. The item in the list keeps its
            // text.
            product?.copy(discountText = "")?.let(holder.onPlanSelected)
        }

        private fun handleSelectClick(
            item: DisplayableItem.SelectMembershipDiscountProduct,
            outerAdapter: PlanSelectAdapter,
            holder: PlanViewHolder,
            v: View,
        ) {
            val product = item.products.getOrNull(outerAdapter.getSelectedIndex())
            // Sends the selected product's code with the fixed label "Select".
            product?.let { holder.requestConsultation(it.productCode, "Select") }
        }

        private fun handleConsultClick(
            item: DisplayableItem.SelectMembershipDiscountProduct,
            outerAdapter: PlanSelectAdapter,
            holder: PlanViewHolder,
            v: View,
        ) {
            val product = item.products.getOrNull(outerAdapter.getSelectedIndex())
            // Makes the same call as the select button, so both buttons request a consultation the
            // same way.
            product?.let { holder.requestConsultation(it.productCode, "Select") }
        }
        private fun setupPlansList(
            plansAdapter: PlanRecyclerBuilder<ProductItem>,
            updateSelect: (ProductItem) -> Unit,
            item: DisplayableItem.SelectMembershipDiscountProduct,
        ) {
            // The predicate accepts every item, so each product uses the one row layout, and rows
            // fill a grid two columns wide.
            plansAdapter
                .map(
                    Layout2.item_product_select_plan_row_discount,
                    { _, _ -> true },
                    { p -> bindPlanRow(this, p, item, updateSelect) },
                )
                .with(GridLayoutManager(getContext(), 2))
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: DisplayableItem.SelectMembershipDiscountProduct) {
            // The discount banner follows the second plan in the list.
            val discountedPlan = item.products.getOrNull(1)
            // Hides the banner when the list has no second product or when that product does not
            // allow a discount.
            if (discountedPlan != null && discountedPlan.allowDiscount) {
                binding.discountGroup.visibility = View.VISIBLE
                binding.discountText.text = discountedPlan.discountText
            } else {
                binding.discountGroup.visibility = View.GONE
            }

            binding.planClickArea.setOnClickListener {
                handlePlanClick(item, this@PlanSelectAdapter, this, it)
            }

            binding.selectButton.setOnClickListener {
                handleSelectClick(item, this@PlanSelectAdapter, this, it)
            }

            binding.consultButton.setOnClickListener {
                handleConsultClick(item, this@PlanSelectAdapter, this, it)
            }

            // The nested list gets this item's products. The selected index is read later, while
            // rows are bound.
            val plansAdapter = ListAdapterBinder.bind(
                binding.selectPlansListRecyclerView,
                item.products,
            )

            // indexOf returns the first equal product, so among duplicate products the earliest
            // one is selected. Redrawing the whole list restyles both the old and the new selected
            // row.
            val updateSelect: (ProductItem) -> Unit = { product ->
                setSelectedIndex(item.products.indexOf(product))
                plansAdapter.notifyDataSetChanged()
            }

            // Runs after updateSelect is built, because each row's click listener captures it.
            this.setupPlansList(plansAdapter, updateSelect, item)
        }

        private fun bindPlanRow(
            v: View,
            product: ProductItem,
            item: DisplayableItem.SelectMembershipDiscountProduct,
            updateSelect: (ProductItem) -> Unit,
        ) {
            // Binds to the row view that is already inflated rather than inflating a new one.
            val b = DiscountPlanBinding.bind(v)

            b.planDurationText.text = product.productSubText

            // When a discount is allowed, the struck-through original price shows next to the sale
            // price. Otherwise only the sale price shows.
            if (product.allowDiscount) {
                b.discountAmountText.visibility = View.VISIBLE
                b.discountAmountText.text = SpanBuilderFactory.create {
                    strikethrough {
                        text(product.priceAmountDetail.formattedAmount)
                    }
                }.build()
            } else {
                b.discountAmountText.visibility = View.GONE
            }

            b.planPriceText.text = product.salePriceAmountDetail.formattedAmount
            b.perMonthAmountText.text = product.pricePerMonthAmountDetail.formattedAmount

            b.root.setOnClickListener { this.handleRowClick(updateSelect, product, it) }

            // Read on every bind, so after notifyDataSetChanged each row compares against the new
            // index.
            val selected = getSelectedIndex()

            // Example: products [A, B, C] with index 1 gives B elevation 12 and the selected
            // colours, while A and C get 0 and grey. Both branches set every property, so recycled
            // rows never keep the old style.
            if (selected == item.products.indexOf(product)) {
                b.planCard.elevation = 12f
                b.planCard.translationZ = 12f
                b.selectPlanLayout.background = ContextCompat.getDrawable(v.context, Drawable2.select_plan_border_selected)
                b.topStripe.setBackgroundColor(ContextCompat.getColor(v.context, Color2.select_plan_top))
                b.planDurationText.setTextColor(ContextCompat.getColor(v.context, Color2.white))
                b.planPriceText.setTextColor(ContextCompat.getColor(v.context, Color2.select_plan_top))
                b.perMonthAmountText.setTextColor(ContextCompat.getColor(v.context, Color2.select_plan_top))
            } else {
                b.planCard.elevation = 0f
                b.planCard.translationZ = 0f
                b.selectPlanLayout.background = ContextCompat.getDrawable(v.context, Drawable2.select_plan_border_unselected)
                b.topStripe.setBackgroundColor(ContextCompat.getColor(v.context, Color2.border_above_edittext))
                b.planDurationText.setTextColor(ContextCompat.getColor(v.context, Color2.grey_22))
                b.planPriceText.setTextColor(ContextCompat.getColor(v.context, Color2.grey_22))
                b.perMonthAmountText.setTextColor(ContextCompat.getColor(v.context, Color2.grey_22))
            }
        }

        /**
         * The view argument is unused, and the tap only forwards the product to updateSelect.
         */
        private fun handleRowClick(
            updateSelect: (ProductItem) -> Unit,
            product: ProductItem,
            it: View,
        ) {
            updateSelect(product)
        }

        /**
         * Used for the grid's GridLayoutManager.
         */
        fun getContext(): Context {
            return itemView.context
        }
    }
}
