/*
 * Supplies the adapter row that explains an empty filtered request list. The delegate matches only
 * EmptyRefineCaseData items. For each view holder the library creates, ItemBinding binds the
 * layout once and registers EmptyRequestsClickBinder. That binder runs on every bind, picks a
 * message from the item's profileTypeConstant and wires the filter area to loadDefaultListing. The
 * member's gender is fixed when the delegate is created and decides the pronoun in the three
 * messages about the other profile's actions.
 */
package app.adapter.delegates

import androidx.core.content.ContextCompat
import app.binding2.StackRefineEmptyFilterBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import app.ui.model.ListItem

/**
 * Builds the adapter delegate for the empty-state row shown when a request filter has no results;
 * it handles only list items that are EmptyRefineCaseData instances.
 */
object EmptyRequestsDelegate {
    /**
     * memberGender and loadDefaultListing are captured once here and shared by every view holder
     * this delegate creates. The library inflates the layout and hands each new holder to
     * ItemBinding.
     */
    @JvmStatic
    fun createDelegate(
        memberGender: GenderEnum,
        loadDefaultListing: () -> Unit
    ): AdapterDelegate<List<ListItem>> =
        adapterDelegateLayoutContainer<EmptyRefineCaseData, ListItem>(
            R.layout.layout_stack_refine_empty_filter,
            block = ItemBinding(
                memberGender,
                loadDefaultListing
            )
        )

    private class ItemBinding(
        private val memberGender: GenderEnum,
        private val loadDefaultListing: () -> Unit
    ) : (AdapterDelegateLayoutContainerViewHolder<EmptyRefineCaseData>) -> Unit {

        // This is the bind-time step: the library calls invoke with the payload list on each bind,
        // and this implementation ignores the payloads and redraws the whole row.
        private class EmptyRequestsClickBinder(
            private val binding: StackRefineEmptyFilterBinding,
            private val scope: AdapterDelegateLayoutContainerViewHolder<EmptyRefineCaseData>,
            private val genderText: Lazy<String>,
            private val loadDefaultListing: () -> Unit
        ) : (List<Any>) -> Unit {
            override fun invoke(payloads: List<Any>) {
                binding.contentLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        scope.context,
                        R.color.white
                    )
                )
                // The text is chosen from the bound item on every call, so a recycled holder shows
                // the text of its current item. Constants not listed fall to else and leave the
                // message blank. Example: sent_viewed_by_profile with a MALE member gives the
                // second line "Viewed by Her."
                binding.messageText.text = when (scope.item.profileTypeConstant) {
                    ProfileTypeConstants.received_premium -> {
                        "You do not have any Requests\nfrom Premium Members."
                    }
                    ProfileTypeConstants.received_filtered_out -> {
                        "You do not have any Requests\nfrom Filtered Out Members."
                    }
                    ProfileTypeConstants.received_phone_verified -> {
                        "You do not have any Requests\nfrom Phone verified Members."
                    }
                    ProfileTypeConstants.received_online -> {
                        "You do not have any Requests\nfrom Members online now."
                    }
                    ProfileTypeConstants.received_blue_tick -> {
                        "You do not have any Requests\nfrom Blue Tick Members."
                    }
                    ProfileTypeConstants.received_with_photo -> {
                        "You do not have any Requests\nfrom Members with Photos."
                    }
                    ProfileTypeConstants.sent_viewed_by_profile -> {
                        "You do not have any Requests\nViewed by ${genderText.value}."
                    }
                    ProfileTypeConstants.sent_unviewed_by_profile -> {
                        "You do not have any Requests\nNot Viewed by ${genderText.value}."
                    }
                    ProfileTypeConstants.deleted_by_profile -> {
                        "You do not have any Requests\nDeclined/Cancelled by ${genderText.value}."
                    }
                    ProfileTypeConstants.deleted_by_member -> {
                        "You do not have any Requests\nDeclined/Cancelled by You."
                    }
                    ProfileTypeConstants.received_matching -> {
                        "You do not have any Requests\nMatching your Preferences."
                    }
                    ProfileTypeConstants.deleted -> {
                        "You do not have any Deleted\nRequests."
                    }
                    ProfileTypeConstants.received_super_connect -> { "You do not have any Super Connect requests.\nCheck back soon!"}
                    else -> {
                        ""
                    }
                }
                // Each bind sets a new listener that replaces the old one. The listener does not
                // read the item, so every empty row triggers the same default listing reload.
                binding.filterLayout.setOnClickListener {
                    loadDefaultListing()
                }
            }
        }

        // This runs once per created view holder, so the binding lookup and the lazy pronoun are
        // made once and reused across later binds.
        override fun invoke(scope: AdapterDelegateLayoutContainerViewHolder<EmptyRefineCaseData>) {
            val binding = StackRefineEmptyFilterBinding.bind(scope.itemView)

            // Pronoun for the other side, based on the member's own gender
            val customText: () -> String = {
                if (memberGender == GenderEnum.MALE) "Her" else "Him"
            }
            // The pronoun is lazy, so it is worked out only when one of the three profile-directed
            // messages is first shown and is then cached for this holder. Any gender other than
            // MALE gives "Him".
            val genderText = lazy(customText)

            scope.bind(
                EmptyRequestsClickBinder(
                    binding,
                    scope,
                    genderText,
                    loadDefaultListing
                )
            )
        }
    }

}
