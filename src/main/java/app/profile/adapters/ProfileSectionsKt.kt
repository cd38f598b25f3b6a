/*
 * Renders the partner-preference comparison card through an AdapterDelegates delegate that takes
 * only the items ComparisonItemMatcher accepts. Each bind loads both round photos, sets the title,
 * then fills the header block from "header" and "list_detail" entries and the subheader block from
 * "subheader", "list" and "list_clickable" entries. Rows are built by bindItems with the inflater
 * objects. Navigation and tracking go only to the parent ActionStateListener.
 */
package app.profile.adapters

import android.text.Html
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding2.ProfileSectionBinding
import app.matches.ui.ProfileListItem
import app.profile.state2.ActionStateListener
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getKmmGender
import com.zalvara.android.data.preference.getOppKmmGender
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import formatting.HtmlTextFormatter
import formatting.SensitiveKeywords
import app.tracking2.EventJourney
import recycler.bindItems

/**
 * Shows the common-match block only when a non-empty subheader text exists. Otherwise the title
 * and container are both hidden, so nothing from an earlier bind stays visible.
 */
private fun renderSubheader(
    binding: ProfileSectionBinding, profile: ProfileSection, listener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
) {
    val section = profile.section
    val subHeading = profile.data?.firstOrNull { it.type == "subheader" }?.text
    if (subHeading.isNullOrEmpty()) {
        binding.commonPreferenceTitle.isVisible = false
        binding.commonMatchContainer.isVisible = false
    } else {
        binding.commonPreferenceTitle.isVisible = true
        binding.commonMatchContainer.isVisible = true
        binding.commonPreferenceTitle.text = subHeading
        val items = profile.data?.filter { it.type == "list" || it.type == "list_clickable" } ?: emptyList()
        binding.commonMatchContainer.bindItems(items, ListItemInflater) {
            // The redirect arrow marks clickable rows. Only those rows get a listener, which asks
            // the parent to launch the astro flow for this profile.
            ivRedirect.isVisible = it.type == "list_clickable"
            if (it.type == "list_clickable") listItem.setOnClickListener {
                listener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.LaunchAstroAction(profile.profileId, AstroRevampTrackingEvents.PROFILE_DETAILS_PREFERENCE_NAVIGATION)
                )
            }
            icon.isVisible = it.icon != null
            // The icon is shown only when the entry has one, and its look is then set from the
            // section key.
            if (it.icon != null) it.applySectionBackground(section, icon)
            val symbol = it.text.orEmpty()
            // Text containing any of the keywords is parsed as HTML before it is shown
            val contains = SensitiveKeywords.keywords().firstOrNull { symbol.contains(it) }
            val color = ContextCompat.getColor(binding.root.context, R.color.grey_18)
            // Html.fromHtml(...).toString() strips the markup, so the styled text is plain. Text
            // without keywords is styled as is.
            if (contains != null) HtmlTextFormatter.formatter.setStyledText(value, Html.fromHtml(symbol, 0).toString(), section, color)
            else HtmlTextFormatter.formatter.setStyledText(value, symbol, section, color)
        }
    }
}

fun createDelegate(
    parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    eventJourney: EventJourney,
    iPreferenceHelper: IPreferenceHelper
) = adapterDelegateViewBinding<ProfileSection, ProfileListItem, ProfileSectionBinding>(SectionInflater, ComparisonItemMatcher) {
    bind {
        // When the item has no genders, they come from stored preferences: the opposite gender for
        // the profile and the member's own gender for the member.
        val profileGender = item.profileGender?.name ?: iPreferenceHelper.getOppKmmGender().name
        val memberGender = item.memberGender?.name ?: iPreferenceHelper.getKmmGender().name
        binding.ivMemberImage.loadImageWithPlaceholder(item.memberPicture, placeholderResForGender(memberGender))
        binding.ivProfileImage.loadImageWithPlaceholder(item.profilePicture, placeholderResForGender(profileGender))
        binding.tvTitle.text = item.title
        renderHeaderList(binding, item)
        renderSubheader(binding, item, parentActionListener)
        // Posting runs both actions after the bind returns. They fire on every bind, so a rebind
        // reports them again.
        binding.root.post {
            parentActionListener.onActionStateReceived(ProfileDetailsFragment.Companion.ProfileAction.SectionAction("ppReached", null, false, ""))
            parentActionListener.onActionStateReceived(ProfileDetailsFragment.Companion.ProfileAction.OnboardingNudgeAction(item.profileId, "profile_view_to_bottom", eventJourney))
        }
    }
}

/**
 * A null data list gives a null header and no detail rows.
 */
private fun renderHeaderList(binding: ProfileSectionBinding, item: ProfileSection) {
    binding.header.text = item.data?.firstOrNull { it.type == "header" }?.text
    val filterList = item.data?.filter { it.type == "list_detail" } ?: emptyList()
    val size = filterList.size
    binding.matchContainer.bindItems(filterList, ExpandableTextInflater) {
        val highlight = it.highlight
        // A null highlight leaves the icon as it was. True shows the purple tick and false shows
        // the grey cross.
        if (highlight != null) {
            if (highlight) ivHighlight.setImageResource(R.drawable.layer_list_circular_tick_purple)
            else ivHighlight.setImageResource(R.drawable.layer_list_circular_cross_grey)
        }
        // Every row but the last gets a divider
        divider.isVisible = filterList.indexOf(it) < size - 1
        title.text = it.value
        description.text = it.text
        // The text layout exists only after measuring, so the check is posted. With no layout or
        // no lines, the button stays hidden.
        description.post {
            val layout = description.layout
            // Offer "view all" when more than two characters of the last line are ellipsized
            if (layout != null && layout.lineCount > 0) {
                val lines = layout.getEllipsisCount(layout.lineCount - 1)
                viewAll.isVisible = lines > 2
            } else viewAll.isVisible = false
        }
        // Tapping lifts the line limit and ellipsis so the full text shows, then hides the button.
        viewAll.setOnClickListener {
            description.maxLines = Int.MAX_VALUE
            description.ellipsize = null
            viewAll.isVisible = false
        }
    }
}

/**
 * Any value other than a case-insensitive "Male", null included, gets the female placeholder.
 */
private fun placeholderResForGender(gender: String?): Int = if ("Male".equals(gender, true)) R.drawable.ic_male_round_placeholder_56dp
else R.drawable.ic_female_round_placeholder_56dp

/**
 * A null or empty url loads the placeholder itself. The same drawable also covers loading and
 * errors, and the image is cropped to a circle.
 */
private fun ImageView.loadImageWithPlaceholder(url: String?, placeHolderImageRes: Int) {
    val request = if (url.isNullOrEmpty()) Glide.with(context).load(placeHolderImageRes)
    else Glide.with(context).load(url)
    request.placeholder(placeHolderImageRes).error(placeHolderImageRes).circleCrop().into(this)
}
