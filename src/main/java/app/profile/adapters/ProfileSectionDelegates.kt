/*
 * Creates an adapter delegate that renders a ProfileSection card with its title, a nested list of
 * typeless rows plus an optional footer, and a container of chips. bindSectionContent splits the
 * section's data by type and binds the rows through recycler.bind with one delegate per row kind.
 * It rebuilds the chips by hand on each bind. Copy chips call copyMemberId, which puts part of the
 * chip value on the clipboard, and footer clicks go to parentActionListener.
 */
package app.profile.adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding2.ProfileSectionBinding
import app.binding2.SectionChipBinding
import app.matches.ui.ProfileListItem
import app.profile.state2.ActionStateListener
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.android.utils.ScreenUtils
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import delegates.BindingAdapterDelegate
import formatting.HtmlTextFormatter
import recycler.bind
import helpers.InAppUtils
import tracking.ProfileTracker

fun createSectionDelegate(
    listener: ProfileTracker?,
    parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
): com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<ProfileListItem>> {

    return BindingAdapterDelegate<ProfileSection, ProfileListItem, ProfileSectionBinding>(
        SectionBindingFactory,
        MainSectionPredicate,
        {
            // Made once in the setup block, outside onBind, and handed to every bind for inflating
            // chips.
            val inflater = LayoutInflater.from(getContext())

            onBind {
                binding.sectionTitle.text = getItem().title

                bindSectionContent(binding, getItem(), inflater, listener, parentActionListener)
            }
        },
        InflaterProvider
    )
}

private fun bindSectionContent(sectionBinding: ProfileSectionBinding,
                               section: ProfileSection,
                               inflater: LayoutInflater,
                               listener: ProfileTracker?,
                               parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>) {

    var items = section.data

    // When data is null the safe call below leaves items null, so no footer sentinel is added and
    // both lists come out empty.
    if (section.footer != null) {

        // A sentinel item so the footer is rendered at the end of the sub-section list
        items = items?.plus(
            SectionData(type = "footer")
        )
    }


    // Chip and chip-with-icon entries go to chipList, and everything else goes to other, including
    // null types and the footer sentinel; e.g. [chip, null-type row, chipWithIcon] plus a footer
    // gives two chips and two other items.
    val (chipList, other) = if (items != null) {
        val chipListNew = arrayListOf<SectionData>()
        val otherNew = arrayListOf<SectionData>()

        items.forEach {
            if (it.type == SectionData.SectionDataType.CHIP.value || it.type == SectionData.SectionDataType.CHIP_WITH_ICON.value) {
                chipListNew.add(it)
            } else {
                otherNew.add(it)
            }
        }

        chipListNew to otherNew
    } else {
        listOf<SectionData>() to listOf<SectionData>()
    }

    // The nested list is hidden when there are no rows or footer to show.
    sectionBinding.subSectionList.isVisible = other.isNotEmpty()

    if (other.isNotEmpty()) {
        sectionBinding.subSectionList.bind(other)
            .addDelegate(SectionItemBindingFactory, TypelessSectionPredicate) { binding, sectionData ->
                sectionData.applySectionBackground(section.section, binding.ivIcon)

                binding.sectionTitle.text = sectionData.title
                sectionData.value?.let {
                    HtmlTextFormatter.formatHtmlForProfile(
                        binding.value,
                        it,
                        section.section,
                        ContextCompat.getColor(sectionBinding.root.context, R.color.zalvara_grey_color_3)
                    )
                }
            }
            .addDelegate(FooterBindingFactory, { item, _ ->
                item.type == "footer" && section.footer != null
            }) { binding, _ ->
                val footer = requireNotNull(section.footer)

                // The requireNotNull above cannot fail, because the footer delegate's predicate
                // only matches while section.footer is set.
                binding.footerTitle.text = footer.title
                binding.footerButton.text = footer.buttonText

                binding.footerButton.setOnClickListener {
                    // Forwards the footer's action type and bundle as a SectionAction, with false
                    // and an empty string as the last arguments.
                    parentActionListener.onActionStateReceived(
                        ProfileDetailsFragment.Companion.ProfileAction.SectionAction(
                            footer.actionType,
                            footer.bundle,
                            false,
                            ""
                        )
                    )
                }

            }

    }


    with(sectionBinding.chipContainer) {

        // When chipList is empty the container is only hidden, so chips from a previous bind stay
        // as its children.
        isVisible = chipList.isNotEmpty()

        if (chipList.isNotEmpty()) {
            // Chips are appended, so a recycled card would stack old and new chips without this
            // clear.
            if (childCount > 0) {
                removeAllViews()
            }

            chipList.forEach {

                val chip = SectionChipBinding.inflate(inflater, this, true)

                chip.chipText.text = it.value

                if (it.type == SectionData.SectionDataType.CHIP_WITH_ICON.value) {
                    // Chip-with-icon entries reuse the chip's close icon to show a 12 dp copy icon
                    // and become clickable; plain chips get no click listener.
                    chip.chipText.closeIcon = ContextCompat.getDrawable(chip.root.context, R.drawable.ic_copy)
                    chip.chipText.closeIconSize = ScreenUtils.dpToPx(12f).toFloat()
                    chip.chipText.setOnClickListener { view ->
                        copyMemberId(it, chip, listener, view)
                    }
                }
            }
        }
    }

}


private fun copyMemberId(chipData: SectionData, chip: SectionChipBinding, listener: ProfileTracker?, view: View) {

    // Acts only when the chip's icon equals the COPY name, ignoring case.
    if (chipData.icon.equals(SectionData.IconNames.COPY.value, true)) {
        val mContext = chip.root.context
        val clipBoard = InAppUtils.getSystemService(mContext, Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData

        // split always returns at least one element for a non-null string, so this list is empty
        // only when value is null.
        val memberId = chipData.value?.split(":") ?: listOf()

        if (memberId.isNotEmpty()) {

            // Keeps the text after the last colon, trimmed; e.g. "ID: AB123" yields "AB123", and a
            // value with no colon is used whole.
            val memberId = memberId.last().trim()

            listener?.track(
                "profile_details_copy_shid",
                "OnClick-${memberId}")

            clip = ClipData.newPlainText("memberlogin", memberId)

            clipBoard.setPrimaryClip(clip)
            Toast.makeText(chip.root.context, "ID copied", Toast.LENGTH_SHORT).show()
        }
    }


}
