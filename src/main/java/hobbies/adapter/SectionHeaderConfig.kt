/*
 * Sets up a section header holder. It binds the layout once, then on each bind picks a title
 * string by the item's source and hobbies flag and formats it with the item's name.
 */
package hobbies.adapter

import app.binding2.SectionHeaderBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.nairshaadi.android.R
import com.zalvara.kmm.members.personality_tags.presentation.add_hobbies.viewmodel.IAddHobbiesViewModel.Source
import hobbies.SectionHeaderItem

object SectionHeaderConfig: (AdapterDelegateViewHolder<SectionHeaderItem>) -> Unit by
    ( { adapterDelegate: AdapterDelegateViewHolder<SectionHeaderItem> ->
        val binding = SectionHeaderBinding.bind(adapterDelegate.itemView)
        adapterDelegate.bind {
            val name = adapterDelegate.item.name
            // With a null name, the title is not set on this bind.
            if (name != null) {
                // EDIT_HOBBIES chooses add or edit wording from hasNoHobbies; every other source
                // uses now_lets_add_hobbies.
                val resourceId = when (adapterDelegate.item.source) {
                    Source.EDIT_HOBBIES -> if (adapterDelegate.item
                            .hasNoHobbies
                    ) R.string.add_hobbies_interests else R.string.edit_hobbies_interests

                    else -> R.string.now_lets_add_hobbies
                }
                binding.title.setText(adapterDelegate.context.resources.getString(resourceId, name))
            }
        }
    })
