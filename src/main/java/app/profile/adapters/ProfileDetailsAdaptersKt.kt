/*
 * Builds the adapter delegate that draws a contact-detail profile section as a header holding a
 * nested list. The header shows the section title. createSectionDelegate fills the nested list
 * with two delegates: one draws data rows that have no key, the other draws the appended footer
 * marker. Footer button clicks go up to the given action listener.
 */
package app.profile.adapters

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import bindings.SectionHeaderBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import delegates.DslViewBindingListAdapterDelegate as AdapterDelegate2
import formatting.HtmlTextFormatter
import app.matches.ui.ProfileListItem
import app.profile.state2.ActionStateListener
import recycler.PlanRecyclerBuilder
import recycler.bind

fun profileDetailsDelegate(
    parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
): AdapterDelegate<List<ProfileListItem>> {
    return AdapterDelegate2<ProfileSection, ProfileListItem, SectionHeaderBinding>(
        BindingInflaterFactory,
        ContactDetailMatcher,
        { it.apply {
            // On each bind, sets the header title and then binds the section's rows into the
            // header's container.
            bind {
                binding.title.text = item.title
                createSectionDelegate(binding, item, parentActionListener)
            }
        } },
        LayoutInflaterFactory,
    )
}

private fun createSectionDelegate(
    headerBinding: SectionHeaderBinding,
    section: ProfileSection,
    parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
): PlanRecyclerBuilder<SectionData> = headerBinding.container.bind(
    // A marker item keyed "footer" is appended so the footer delegate can render the section footer
    when (section.footer) {
        // With no footer, the data is used as is. With a footer, 3 rows become 4. If data is null,
        // orEmpty gives an empty list, so no footer shows either.
        null -> section.data
        else -> section.data?.plus(listOf(SectionData(key = "footer")))
    }.orEmpty(),
)
    .addDelegate(
        inflaterFactory = SectionInflaterFactory,
        matcher = EmptyFieldMatcher,
    ) { binding, sectionData ->
        sectionData.applySectionBackground(section.section, binding.ivIcon)
        // Rows with a null value get only the icon background. Their title and value text are not
        // set here.
        if (sectionData.value != null) {
            binding.title.text = sectionData.title
            HtmlTextFormatter.applyHtml(
                textview = binding.value,
                html = sectionData.value!!,
                section = section.section,
                textColor = ContextCompat.getColor(headerBinding.root.context, R.color.zalvara_grey_color_3),
            )
        }
    }
    .addDelegate(
        inflaterFactory = FooterInflaterFactory,
        matcher = { item, _ ->
            item.key == "footer" && section.footer != null
        },
    ) { binding, item ->
        val footer = requireNotNull(section.footer)
        // Hides the header view when the footer title is null or blank. The text is still
        // assigned.
        binding.footerHeader.isVisible = !footer.title.isNullOrBlank()
        binding.footerHeader.text = footer.title
        binding.button.text = footer.buttonText
        // Each click sends a SectionAction to the parent listener. It carries the footer's
        // actionType and bundle, plus a fixed false and an empty string.
        binding.button.setOnClickListener {
            parentActionListener.onActionStateReceived(
                ProfileDetailsFragment.Companion.ProfileAction.SectionAction(
                    footer.actionType,
                    footer.bundle,
                    false,
                    "",
                )
            )
        }
    }
