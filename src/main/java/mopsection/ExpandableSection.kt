package mopsection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.databinding.EmiHeadingBinding
import com.nairshaadi.android.R
import com.zalvara.payments.data.api.model.ModeOfPayment
import com.zalvara.payments.databinding.ModeOfPaymentHeadingBinding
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
    val inflater = LayoutInflater.from(requireContext())
    val headingBinding = EmiHeadingBinding.inflate(inflater, null, false)
    headingBinding.flPayment.addView(TextView(requireContext()).apply { text = model.title })
    val section = expandableSection(headingBinding.root, inflater.inflate(layout, null, false), onHeaderClick)
    bindContent(section, headingBinding, section.getChildAt(1))
    return section
}

/**
 * The revamped payment page's form of [buildExpandableSection]: the section goes into an item of
 * the page's mop_container, as the ExpandableLayout with id expandable_layout.
 */
fun Fragment.addExpandableMopSection(
    layout: Int,
    model: ModeOfPayment,
    onHeaderClick: (Int) -> Unit,
    bindContent: (ExpandableLayout, ModeOfPaymentHeadingBinding, View) -> Unit,
) {
    val container = requireView().findViewById<ViewGroup>(R.id.mop_container)
    val inflater = LayoutInflater.from(requireContext())
    val headingBinding = ModeOfPaymentHeadingBinding.inflate(inflater, null, false)
    (headingBinding.root as ViewGroup).addView(TextView(requireContext()).apply { text = model.title })
    val section = expandableSection(headingBinding.root, inflater.inflate(layout, null, false), onHeaderClick)
    section.id = R.id.expandable_layout
    container.addView(ConstraintLayout(requireContext()).apply { addView(section) })
    bindContent(section, headingBinding, section.getChildAt(1))
}

private fun Fragment.expandableSection(heading: View, content: View, onHeaderClick: (Int) -> Unit): ExpandableLayout {
    val section = ExpandableLayout(requireContext())
    val sectionId = View.generateViewId()
    section.tag = sectionId
    section.setViews(heading, content)
    heading.setOnClickListener {
        if (section.isExpanded) {
            section.collapse()
        } else {
            onHeaderClick(sectionId)
            section.expand()
        }
    }
    return section
}
