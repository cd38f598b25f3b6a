/*
 * Supplies a view-binding adapter delegate that shows the profile sections named "aboutYourself"
 * and "familyDetails" as an expandable text block with a heading, an arrow and a react button. The
 * matcher picks the items, and the two inflater objects build the binding from the parent's
 * context. The setup block wires the listeners once per view holder, while bind refreshes the text
 * for each item. Expanding and reacting are not handled here; they are passed up through the
 * action listener.
 */
package app.profile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.AboutSectionBinding
import app.compliments.ComplimentRequestData
import app.compliments.views.updateComplimentSection
import app.matches.ui.ProfileListItem
import app.profile.state2.ActionStateListener
import app.tracking2.EventJourney
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import compliments.reaction.bindReactButton

private object AboutBindingInflater : (LayoutInflater, ViewGroup) -> AboutSectionBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): AboutSectionBinding {
        return AboutSectionBinding.inflate(layoutInflater, parent, false)
    }
}

private object AboutViewInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

/**
 * Matching uses only the section name and ignores the list and position arguments, so a
 * non-ProfileSection item or any other section name falls through to other delegates.
 */
private object AboutItemMatcher : (ProfileListItem, List<ProfileListItem>, Int) -> Boolean {
    override fun invoke(item: ProfileListItem, items: List<ProfileListItem>, position: Int): Boolean {
        return item is ProfileSection && listOf(
            "aboutYourself",
            "familyDetails"
        ).contains(item.section)
    }
}

fun aboutDelegate(
    parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    eventJourney: EventJourney
) = adapterDelegateViewBinding<ProfileSection, ProfileListItem, AboutSectionBinding>(
    AboutBindingInflater,
    AboutItemMatcher,
    AboutViewInflater
) {
    // Arrow rotation, toggled between 90 and 270 degrees on every expand/collapse
    var angle = 90

    // These listeners are attached once per view holder, not on each bind, so item inside the
    // callback is whichever item is bound when the user expands.
    binding.value.onExpanded { expanded ->
        angle = when (angle) {
            // The angle flips on every callback whatever the expanded flag says, so the arrow's
            // direction depends only on how many toggles have happened: from 90 the first call
            // gives 270 and the second gives 90 again.
            90 -> 270
            else -> 90
        }
        binding.arrow.animate().rotation(angle.toFloat()).setDuration(300L).start()
        if (expanded) {
            binding.viewMoreText.text = context.getString(R.string.view_less)
            // Expanding sends two actions in this order: a section event, then an onboarding nudge
            // keyed by the profile id and the "profile_about_me" preference key.
            parentActionListener.onActionStateReceived(
                ProfileDetailsFragment.Companion.ProfileAction.SectionAction(
                    "section_about_expanded", null, false, ""
                )
            )
            parentActionListener.onActionStateReceived(
                ProfileDetailsFragment.Companion.ProfileAction.OnboardingNudgeAction(
                    profileId = item.profileId, nudgePrefKey = "profile_about_me",
                    eventJourney = eventJourney
                )
            )
        } else {
            binding.viewMoreText.text = context.getString(R.string.view_more)
        }
    }

    // Each chosen reaction type is wrapped with the ABOUT_ME location and passed up as a
    // compliment selection.
    binding.reactButton.bindReactButton(context) {
        parentActionListener.onActionStateReceived(
            ProfileDetailsFragment.Companion.ProfileAction.ComplimentSelectedAction(
                reactionModel = ComplimentRequestData(
                    type = it,
                    location = ComplimentLocation.ABOUT_ME
                )
            )
        )
    }

    bind {

        binding.heading.text = item.title
        // A null or empty list, or a null first value, shows an empty string.
        binding.value.text = item.data?.firstOrNull()?.value.orEmpty()
        binding.flComplimentContainer.updateComplimentSection(item.complimentVisibility)
    }
}
