/*
 * Builds an accordion-style FAQ list in which each row shows a header, and a tap on its collapse
 * button, bottom arrow or content area opens or closes its description. Opening one row closes the
 * row that was opened before it. clickTask reports the click to the contract, replaces the tapped
 * item with a copy carrying the new isExpanded value, and records the open index in
 * previousSelection. It then starts a ChangeBounds transition on the attached RecyclerView and
 * rebinds every row. bind uses isExpanded, the row position and previousSelection to choose the
 * arrows, the divider and the rounded background.
 */
package app.faq

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import app.databinding.PaymentFaqBinding
import app.faq.model.DisplayableItem
import app.resources2.R
import contract.ProductDetailsContract

class FaqAdapter(
    faqDataModelList: List<DisplayableItem.FaqSection.FaqItem>,
    private val pagerInterface: ProductDetailsContract,
) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {
    /**
     * A private mutable copy, so toggling rows never alters the caller's list; items are swapped
     * for copies rather than changed in place.
     */
    private val faqItems = faqDataModelList.toMutableList()
    /**
     * Index of the row opened by the last click, or -1 once it is closed; only clicks change it.
     */
    var previousSelection = -1
        private set
    private var changedPosition = -1
    private var recyclerView: RecyclerView? = null
    private var hasInteracted = false

    @SuppressLint("NotifyDataSetChanged")
    private fun clickTask(position: Int) {
        // Reported on the first click, and again whenever the pager is scrolled less than 70%
        if (!hasInteracted || pagerInterface.scrolledPercentage < 0.7) {
            pagerInterface.trackInteraction()
            hasInteracted = true
        }
        // Until onAttachedToRecyclerView has run, a click is still tracked but neither toggles the
        // row nor refreshes the list.
        recyclerView?.let {
            // Collapsing resets previousSelection to -1, so bind shows the divider above this row
            // again.
            if (faqItems[position].isExpanded) {
                faqItems[position] = faqItems[position].copy(isExpanded = false)
                changedPosition = position
                previousSelection = -1
                // The transition must start before the notify call so that ChangeBounds can
                // animate the next layout pass.
                TransitionManager.beginDelayedTransition(it, ChangeBounds().apply { duration = 200 })
                notifyItemChanged(position)
            } else {
                // Example: row 1 is open and row 3 is tapped, so row 1 collapses,
                // previousSelection becomes 3 and rows 1 and 3 animate over 400 ms.
                faqItems[position] = faqItems[position].copy(isExpanded = true)
                // Only one item stays expanded at a time
                if (previousSelection >= 0) {
                    faqItems[previousSelection] = faqItems[previousSelection].copy(isExpanded = false)
                }
                previousSelection = position
                TransitionManager.beginDelayedTransition(it, ChangeBounds().apply { duration = 400 })
            }
            // A full rebind is needed because the previously open row and the divider of the row
            // above the open one change too, not just the tapped row.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = faqItems.size

    /**
     * Returns the adapter's own list, so callers see the current expanded states.
     */
    fun getItems(): List<DisplayableItem.FaqSection.FaqItem> = faqItems

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(faqItems[position], position)
        // Each listener captures the position from its latest bind, and every click rebinds all
        // rows, so the captured index stays current.
        holder.binding.collapseButton.setOnClickListener { clickTask(position) }
        holder.binding.bottomArrow.setOnClickListener { clickTask(position) }
        holder.binding.contentLayout.setOnClickListener { clickTask(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val binding = PaymentFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FaqViewHolder(binding)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    inner class FaqViewHolder(val binding: PaymentFaqBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(fqa: DisplayableItem.FaqSection.FaqItem, position: Int) {
            binding.faqHeaderText.text = fqa.header
            binding.faqDescriptionText.text = fqa.description
            binding.collapseButton.isVisible = fqa.isExpanded
            binding.bottomArrow.isVisible = !fqa.isExpanded
            // No divider on an expanded item, on the last item, or on the item right above the expanded one
            val showDivider = !fqa.isExpanded &&
                position != getItems().size - 1 &&
                (previousSelection <= 0 || position != previousSelection - 1)
            // Example: with row 3 open, row 2 hides its divider. A value of 0 for
            // previousSelection skips that check, since no row sits above row 0. INVISIBLE keeps
            // the divider's space, so row heights do not shift.
            binding.mainDivider.visibility = if (showDivider) View.VISIBLE else View.INVISIBLE
            binding.faqDescriptionText.isVisible = fqa.isExpanded
            // In a one-item list, position 0 matches first and gets the top background.
            val drawable = when (position) {
                0 -> ContextCompat.getDrawable(binding.root.context, R.drawable.faq_rv_back_top)
                getItems().size - 1 -> ContextCompat.getDrawable(binding.root.context, R.drawable.faq_rv_back_bottom)
                else -> ContextCompat.getDrawable(binding.root.context, R.drawable.faq_rv_back_middle)
            }
            // Collapsed rows get no background, so only the open row shows a rounded card.
            binding.contentLayout.background = if (fqa.isExpanded) drawable else null
        }
    }
}
