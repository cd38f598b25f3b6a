/*
 * Builds the adapter delegate for the "hobbiesInterests" section, but only when its data list is
 * non-null and non-empty. Setup in the delegate block runs once per created view holder: it makes
 * the inflater and wires the react button, which sends the chosen reaction to parentActionListener
 * as a ComplimentSelectedAction at the HOBBIES_AND_INTEREST location. bind runs for each item
 * shown in the holder and rebuilds one chip per data entry.
 */
package app.profile.adapters

import android.view.LayoutInflater
import app.binding2.HobbyChipBinding
import app.binding2.ProfileHobbiesBinding
import app.compliments.ComplimentRequestData
import app.compliments.views.updateComplimentSection
import app.matches.ui.ProfileListItem
import app.profile.state2.ActionStateListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import compliments.reaction.bindReactButton

fun createHobbiesDelegate(parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>): AdapterDelegate<List<ProfileListItem>> {
    return adapterDelegateViewBinding<ProfileSection, ProfileListItem, ProfileHobbiesBinding>(
        { layoutInflater, parent -> ProfileHobbiesBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ ->
            item is ProfileSection && listOf("hobbiesInterests").contains(
                item.section
            ) && !item.data.isNullOrEmpty()
        }
    ) {
        // Created once per view holder from its context and reused by every later bind.
        val inflater = LayoutInflater.from(context)
        val reactButton = this.binding.reactButton

        // Wired once per holder rather than in bind, because the callback does not depend on the
        // bound item.
        reactButton.bindReactButton(context) { reaction ->
            parentActionListener.onActionStateReceived(
                ProfileDetailsFragment.Companion.ProfileAction.ComplimentSelectedAction(
                    ComplimentRequestData(
                        type = reaction,
                        location = ComplimentLocation.HOBBIES_AND_INTEREST
                    )
                )
            )
        }

        bind {
            // A recycled holder still holds the chips from its previous item. For example, a
            // holder first bound with 3 hobbies and then with 2 would show 5 chips without this
            // clear.
            if (binding.hobbiesContainer.childCount > 0) {
                binding.hobbiesContainer.removeAllViews()
            }
            binding.title.text = item.title

            item.data?.forEach {
                // attachToParent is true, so each chip is added to hobbiesContainer as soon as it
                // is inflated, in data order.
                val hobbie = HobbyChipBinding.inflate(
                    inflater,
                    this.binding.hobbiesContainer,
                    true
                )
                hobbie.chip.text = it.text
                hobbie.chip.chipIcon = it.getSectionIconForSection(this.item.section, context)
            }
            // The compliment area is shown or hidden from this item's complimentVisibility.
            this.binding.flComplimentContainer.updateComplimentSection(item.complimentVisibility)
        }
    }
}
