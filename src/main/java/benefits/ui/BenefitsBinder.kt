/*
 * Fills a RecyclerView with product benefits, choosing one of two row layouts per item by whether
 * its feature indicator is blank. Featured rows go through applyTooltipStyle, which for
 * non-applicable items builds rich text with a bonus icon and an optional tappable tooltip icon.
 * Plain rows go through applyBasicStyle. Both apply the same look: when isApplicable is false the
 * text uses the primary color with no strike-through and the icon is shown; when it is true the
 * text is grey, struck through and the icon is hidden. A tooltip tap either calls the caller's
 * callback or pops up a tooltip anchored to the description text.
 */
package benefits.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompositeTracker
import app.databinding.ThreadFactoryWrapper
import app.resources.Color2
import app.resources.Drawable2
import com.nairshaadi.android.R.drawable as Drawable3
import app.resources2.Layout2
import com.zalvara.payments.data.api.model.ProductBenefits
import recycler.PlanRecyclerBuilder
import recycler.withItems
import app.richtext.SpanBuilder
import spans.span
import tooltip.TooltipBuilder

// Description, a bonus icon and, when there is something to show, a clickable tooltip icon.
private fun buildTooltipSpannable(
    benefits: ProductBenefits,
    context: Context,
    view: View,
    onTooltipClicked: (ProductBenefits) -> Unit,
): Spannable = span {
    // The description comes first, so both icons trail the text.
    append(benefits.description)
    append(" ")

    // If getDrawable returns null, the bonus icon is left out and the text simply continues.
    ResourcesCompat.getDrawable(context.resources, Drawable3.ic_bonus_new2, null)?.let { icon ->
        centeredImageSpan(icon, -2, init = CenteredSpaceSpanFactory)
    }

    // This gap is added even when no tooltip icon follows.
    append("  ")

    // The tooltip icon is added only when a tap would do something, either showing the text or
    // calling back for "zalvara_live".
    if (benefits.tooltip.isNotBlank() || benefits.featureIndicator == "zalvara_live") {

        // The view passed in is the description TextView, which later serves as the tooltip's
        // anchor.
        ResourcesCompat.getDrawable(context.resources, Drawable2.ic_matches_tooltip_icon, null)?.let { tip ->
            clickable(
                TooltipClickListener(benefits, onTooltipClicked,view),
                TooltipLinkStyler(context),
                init = DrawableSpanFactory(tip)
            )
        }
    }
}.build()

/**
 * The two filters are exact complements, so each item matches one layout. For example, an
 * indicator of null or "" uses the plain layout, while "new" uses the featured one.
 */
fun RecyclerView.benefitAdapter(
    benefitList: List<ProductBenefits>,
    onTooltipClicked: (ProductBenefits) -> Unit,
): PlanRecyclerBuilder<ProductBenefits> =
    this.withItems(benefitList)

        .map(
            layoutRes = Layout2.item_payment_featured_benefits,
            filter    = FeatureIndicatorFilter,
            binder    = { item ->
                val binding = CompositeTracker.bind(this)!!
                applyTooltipStyle(binding, item, onTooltipClicked)
            }
        )

        .map(
            layoutRes = Layout2.item_payment_benefits,
            filter    = NoFeatureIndicatorFilter,
            binder    =  BenefitItemBinder
        )

private fun applyBasicStyle(binding: ThreadFactoryWrapper, memBenefits: ProductBenefits) {
    binding.textViewBenefitDescription.text = memBenefits.description
    // Each branch sets the color, the strike flag and the icon visibility. RecyclerView reuses row
    // views, so a rebound row cannot keep styling left from a previous item.
    if (!memBenefits.isApplicable) {
        binding.textViewBenefitDescription.setTextColor(ContextCompat.getColor(binding.root.context, Color2.colorTextPrimary))
        // Masking with the inverted flag clears only strike-through and keeps any other paint
        // flags.
        binding.textViewBenefitDescription.paintFlags = binding.textViewBenefitDescription.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        binding.iconBenefit.visibility = View.VISIBLE
    } else {
        binding.textViewBenefitDescription.setTextColor(ContextCompat.getColor(binding.root.context, Color2.grey_6))
        // OR-ing adds strike-through without disturbing the other paint flags.
        binding.textViewBenefitDescription.paintFlags = binding.textViewBenefitDescription.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.iconBenefit.visibility = View.INVISIBLE
    }
}

private fun applyTooltipStyle(
    binding: CompositeTracker,
    memBenefits: ProductBenefits,
    onTooltipClicked: (ProductBenefits) -> Unit
) {
    // Only non-applicable featured items get the rich text with icons. Applicable ones fall back
    // to plain text below.
    if (!memBenefits.isApplicable) {
        binding.textViewBenefitDescription.setTextColor(ContextCompat.getColor(binding.root.context, Color2.colorTextPrimary))
        binding.textViewBenefitDescription.paintFlags = binding.textViewBenefitDescription.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        binding.iconBenefit.visibility = View.VISIBLE

        binding.textViewBenefitDescription.text = buildTooltipSpannable(
            memBenefits, binding.root.context, binding.textViewBenefitDescription, onTooltipClicked
        )

        // A LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.textViewBenefitDescription.movementMethod = object : LinkMovementMethod() {
            override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
                // Clearing the selection and making the highlight transparent stops a tap from
                // leaving a visible highlight over the tapped span.
                Selection.removeSelection(buffer)
                widget.setHighlightColor(Color.argb(0, 0, 0, 0))
                return super.onTouchEvent(widget, buffer, event)
            }
        }
    } else {
        // Setting plain text replaces any spannable left by an earlier item bound to this reused
        // row.
        binding.textViewBenefitDescription.text = memBenefits.description
        binding.textViewBenefitDescription.setTextColor(ContextCompat.getColor(binding.root.context, Color2.grey_6))
        binding.textViewBenefitDescription.paintFlags = binding.textViewBenefitDescription.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.iconBenefit.visibility = View.INVISIBLE
    }
}

/**
 * The tooltip points its arrow at v, uses white content on a primary-colored background with no
 * padding, and shows no overlay.
 */
private fun showBenefitTooltip(tooltip: CharSequence, v: View) {
    TooltipBuilder(v.context)
        .contentView(Layout2.layout_tooltip_benifits, tooltip, ContextCompat.getColor(v.context, Color2.white))
        .padding(0)
        .backgroundColor(ContextCompat.getColor(v.context, Color2.colorTextPrimary))
        .anchor(v)
        .arrow(true, v)
        .overlay(false)
        .show()
}

/**
 * Holds the item and anchor view so a later tap on the span can act on them.
 */
private class TooltipClickListener(
    private val benefits: ProductBenefits,
    private val onTooltipClicked: (ProductBenefits) -> Unit,
    private val view: View,
) : () -> Unit {
    override fun invoke() {
        // A "zalvara_live" indicator takes precedence over tooltip text, so the callback runs even
        // when a tooltip string is also present. These are the same two conditions that decide
        // whether the icon is drawn.
        when {
            benefits.featureIndicator == "zalvara_live" ->
                onTooltipClicked(benefits)
            benefits.tooltip.isNotBlank() ->
                showBenefitTooltip(benefits.tooltip, view)
        }
    }
}

private class TooltipLinkStyler(
    private val context: Context
) : (TextPaint) -> Unit {
    /**
     * Tooltip icon spans are drawn without the default link underline and use the blue_4 color.
     */
    override fun invoke(paint: TextPaint) {
        paint.isUnderlineText = false
        paint.color = ContextCompat.getColor(context, Color2.blue_4)
    }
}

private object CenteredSpaceSpanFactory : (SpanBuilder) -> Unit {
    /**
     * Runs as the image span's init block and appends one space inside the span.
     */
    override fun invoke(centeredImageSpan: SpanBuilder) {
        centeredImageSpan.append(" ")
    }
}

private class DrawableSpanFactory(
    private val drawable: Drawable
) : (SpanBuilder) -> Unit {
    /**
     * Wraps the tooltip drawable in a centered image span, using the same offset and inner space
     * as the bonus icon.
     */
    override fun invoke(clickable: SpanBuilder) {
        clickable.centeredImageSpan(drawable, -2, init = CenteredSpaceSpan)
    }
    private object CenteredSpaceSpan : (SpanBuilder) -> Unit {
        override fun invoke(centeredImageSpan: SpanBuilder) {
            centeredImageSpan.append(" ")
        }
    }
}


/**
 * Items with a non-blank indicator use the featured layout; those with a null or blank indicator
 * use the plain layout.
 */
private object FeatureIndicatorFilter : (ProductBenefits, Int) -> Boolean {
    override fun invoke(item: ProductBenefits, pos: Int): Boolean {
        return !item.featureIndicator.isNullOrBlank()
    }
}

private object NoFeatureIndicatorFilter : (ProductBenefits, Int) -> Boolean {
    override fun invoke(item: ProductBenefits, pos: Int): Boolean {
        // Returns exactly the negation of FeatureIndicatorFilter for every item.
        return item.featureIndicator.isNullOrBlank()
    }
}

private object BenefitItemBinder : (View, ProductBenefits) -> Unit {
    /**
     * The plain layout binds with ThreadFactoryWrapper and uses applyBasicStyle, so these rows
     * never get tooltip icons.
     */
    override fun invoke(root: View, item: ProductBenefits) {
        val binding = ThreadFactoryWrapper.bind(root)
        applyBasicStyle(binding, item)
    }
}
