package mopsection

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.databinding.EmiHeadingBinding
import com.zalvara.payments.data.api.model.ModeOfPayment
import com.zalvara.payments.widgets.ExpandableLayout

/** An event of a payment mode that its section leaves alone. */
interface PaymentIgnored

/**
 * Builds a payment page section for [model]: a heading that expands the section (first telling
 * [onHeaderClick] the section's id, kept as its tag, so the page can collapse the others) and the
 * content inflated from [layout], handed to [bindContent] with the heading's binding.
 */
fun Fragment.buildExpandableSection(
    layout: Int,
    model: ModeOfPayment,
    onHeaderClick: (Int) -> Unit,
    bindContent: (ExpandableLayout, EmiHeadingBinding, View) -> Unit,
): ExpandableLayout {
    val section = ExpandableLayout(requireContext())
    val sectionId = View.generateViewId()
    section.tag = sectionId
    val inflater = LayoutInflater.from(requireContext())
    val headingBinding = EmiHeadingBinding.inflate(inflater, section, false)
    headingBinding.flPayment.addView(TextView(requireContext()).apply { text = model.category.name })
    val contentView = inflater.inflate(layout, section, false)
    section.setViews(headingBinding.root, contentView)
    headingBinding.root.setOnClickListener {
        if (section.isExpanded) {
            section.collapse()
        } else {
            onHeaderClick(sectionId)
            section.expand()
        }
    }
    bindContent(section, headingBinding, contentView)
    return section
}
