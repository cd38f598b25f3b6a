/*
 * Builds two RecyclerView adapter delegates for ProfileSection items whose section is "imageText",
 * split by whether their IS_GAMIFIED property equals "true". The about delegate shows a title,
 * subtitle and expandable message, and when the message expands it sends two actions to the parent
 * listener. The footer delegate shows the gamified text, a button label and a title chosen by the
 * stored opposite gender, and sends the footer's action when the button is clicked. The predicate
 * objects decide which delegate claims an item, and the inflater objects create each view binding.
 */
package app.profile.adapters

import app.binding2.ItemAboutBinding
import app.binding2.ItemFooterBinding
import app.profile.state2.ActionStateListener
import app.tracking2.EventJourney
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getOppKmmGender
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment.Companion.ProfileAction
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as DelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.matches.ui.ProfileListItem

object ProfileAdapterDelegates {

    /**
     * The about delegate claims only items for which isNotGamified returns true, so an "imageText"
     * section without an IS_GAMIFIED entry is never shown by it.
     */
    fun aboutDelegate(parentActionListener: ActionStateListener<ProfileAction>, eventJourney: EventJourney): AdapterDelegate<List<ProfileListItem>> {
        return adapterDelegateViewBinding<ProfileSection, ProfileListItem, ItemAboutBinding>(
            AboutBindingInflater,
            NotGamifiedPredicate::isNotGamified,
        ) {
            // Arrow rotation toggles between 90 and 270 degrees on each expand/collapse
            var rotation = 90
            // The expand listener reads item when it fires, so the profileId it sends belongs to
            // whatever item is bound then. It is set once per view holder, and rotation lives with
            // that holder too, so rebinding to another item does not reset the arrow.
            binding.message.onExpanded { text ->
                rotation = if (rotation == 90) 270 else 90
                binding.drop.animate().rotation(rotation.toFloat()).setDuration(300L).start()
                // Only an expansion sends actions; collapsing just restores the label.
                if (text) {
                    binding.seeMore.text = context.getString(R.string.view_less)
                    parentActionListener.onActionStateReceived(
                        ProfileAction.SectionAction("section_about_expanded", null, false, "")
                    )
                    parentActionListener.onActionStateReceived(
                        ProfileAction.OnboardingNudgeAction(item.profileId, "profile_about_me", eventJourney)
                    )
                } else {
                    binding.seeMore.text = context.getString(R.string.view_more)
                }
            }

            bind {
                binding.header.text = item.title
                binding.subheader.text = item.subtitle
                // A null or empty data list gives an empty message rather than an exception.
                val allCap = item.data?.firstOrNull()?.text.orEmpty()
                binding.message.text = allCap
            }
        }
    }

    fun footerDelegate(parentActionListener: ActionStateListener<ProfileAction>, iPreferenceHelper: IPreferenceHelper): AdapterDelegate<List<ProfileListItem>> {
        return adapterDelegateViewBinding<ProfileSection, ProfileListItem, ItemFooterBinding>(
            FooterBindingInflater,
            GamifiedPredicate::isGamified,
        ) {
            bind {
                // The texts are cleared, and the click listener removed, when data is empty or
                // footer is null.
                if (!item.data.isNullOrEmpty() && item.footer != null) {
                    binding.gamificationText.text = item.data!!.first().text
                    binding.footerButton.text = item.footer!!.label
                    // Any value other than MALE, including FEMALE, selects the female string.
                    val oppGender = iPreferenceHelper.getOppKmmGender()
                    binding.footerTitle.text = if (oppGender == GenderEnum.MALE) {
                        this@adapterDelegateViewBinding.getString(R.string.to_view_message_amp_reply_male)
                    } else {
                        this@adapterDelegateViewBinding.getString(R.string.to_view_message_amp_reply_female)
                    }
                    // The listener is set only when footer is non-null, and the else branch
                    // removes it, so a click always comes from an item that has a footer.
                    binding.footerButton.setOnClickListener {
                        onFooterClicked(parentActionListener, this@adapterDelegateViewBinding)
                    }
                } else {
                    binding.gamificationText.text = ""
                    binding.footerButton.text = ""
                    binding.footerTitle.text = ""
                    binding.footerButton.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Sends the footer's own actionType and bundle, with true in the third argument, whereas the
     * about expansion sends a fixed action name with false.
     */
    private fun onFooterClicked(
        parentActionListener: ActionStateListener<ProfileAction>,
        holder: DelegateViewHolder<ProfileSection, ItemFooterBinding>,
    ) {
        parentActionListener.onActionStateReceived(
            ProfileAction.SectionAction(
                holder.item.footer!!.actionType,
                holder.item.footer!!.bundle,
                true,
                "",
            ),
        )
    }

    private object GamifiedPredicate {
        fun isGamified(item: ProfileListItem, items: List<ProfileListItem>, position: Int): Boolean {
            if (item is ProfileSection) {
                if (listOf("imageText").contains(item.section)) {
                    // An item matches only if some property has the IS_GAMIFIED key with value
                    // "true". A null properties map makes the expression null, and comparing it
                    // with true gives false.
                    return item.properties?.entries?.any { (key, value) ->
                        key == SectionPropertiesKeys.IS_GAMIFIED.keyName && value == "true"
                    } == true
                }
            }
            return false
        }
    }

    private object NotGamifiedPredicate {
        fun isNotGamified(item: ProfileListItem, items: List<ProfileListItem>, position: Int): Boolean {
            if (item is ProfileSection) {
                if (listOf("imageText").contains(item.section)) {
                    // An item matches only if the IS_GAMIFIED key is present with any value other
                    // than "true". An absent key or null properties gives false here as well, so
                    // neither predicate claims such a section.
                    return item.properties?.entries?.any { (key, value) ->
                        key == SectionPropertiesKeys.IS_GAMIFIED.keyName && value != "true"
                    } == true
                }
            }
            return false
        }
    }

    private object AboutBindingInflater : (LayoutInflater, ViewGroup) -> ItemAboutBinding {
        /**
         * Passing false leaves the view unattached so that RecyclerView can add it to the parent
         * itself.
         */
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
            ItemAboutBinding.inflate(layoutInflater, parent, false)
    }

    private object FooterBindingInflater : (LayoutInflater, ViewGroup) -> ItemFooterBinding {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
            ItemFooterBinding.inflate(layoutInflater, parent, false)
    }
}
