/*
 * Builds the adapter delegate for FooterData rows with the view-binding DSL, along with the
 * tooltip that its button opens. On each bind, the header string gets a bold typeface over a fixed
 * character range, and the button is wired to show the item's tooltip text. The tooltip appears
 * over an overlay on the footer root and is tinted with the item's layer color.
 */
package app.payments.delegates

import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.databinding.FooterBinding
import app.resources.Color2
import app.resources.Font
import app.resources2.Layout2
import app.resources2.PtpStrings
import app.ui.TooltipBuilder
import com.zalvara.android.utils.text.CustomTypefaceSpan as TypefaceSpan
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.faq.model.DisplayableItem

/**
 * The second lambda is the view-type check and matches only FooterData items.
 */
fun createFooterDelegate(): AdapterDelegate<List<DisplayableItem>> =
    adapterDelegateViewBinding<DisplayableItem.FooterData, DisplayableItem, FooterBinding>(
        { layoutInflater, parent -> FooterBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is DisplayableItem.FooterData }
    ) {
        bind {
            // The span range needs the localized header to be at least 39 characters long, or
            // setSpan throws.
            val span = SpannableStringBuilder(context.getString(PtpStrings.pp1_footer_header))
            // Bolds a fixed character range of the header text
            span.setSpan(TypefaceSpan(ResourcesCompat.getFont(context, Font.roboto_bold)), 4, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.footerText.text = span
            binding.footerButton.setOnClickListener { binding.showTooltip(item.tooltip, item.layerColor) }
        }
    }

/**
 * Each click builds and shows a new tooltip anchored to footerButton, with a fixed position,
 * offset and primary text background color.
 */
private fun FooterBinding.showTooltip(tooltip: String, layerColor: String) {
    TooltipBuilder(root.context)
        .withLayout(Layout2.layout_tip_image_text_payments, tooltip)
        .withPosition(0)
        .withBackgroundColor(ContextCompat.getColor(root.context, Color2.colorTextPrimary))
        .anchorTo(footerButton)
        .withOverlay(true, root)
        .withArrow(false)
        .withLayerColor(layerColor)
        .withOffset(24, 14)
        .show()
}
