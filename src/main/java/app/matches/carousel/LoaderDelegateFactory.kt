/*
 * Builds the adapter delegate that draws placeholder loader cards in the profile list. Items of
 * type ProfileItemComparator get an inflated loader layout, and its image shows a round
 * placeholder chosen from the viewer's gender and loaded through Glide.
 */
package app.matches.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.LoaderItemBinding
import app.matches.ui.ProfileItemComparator
import app.matches.ui.ProfileListItem
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate as LayoutDelegateBuilder

object LoaderDelegateFactory {
    fun createLoaderDelegate(gender: GenderEnum): AdapterDelegate<List<ProfileListItem>> {

        return LayoutDelegateBuilder<ProfileItemComparator, ProfileListItem>(
            R.layout.list_item_delegate_profile_card_loader,
            { item, _, _ -> item is ProfileItemComparator },
            LoaderViewInflater,
            {
                // The binding is made once per created view holder, and the bind block below
                // reuses it for every item shown in that holder.
                val binding = LoaderItemBinding.bind(itemView)
                bind {
                    // MALE shows the female placeholder; any other gender value shows the male
                    // one.
                    val defaultImage = if(gender == GenderEnum.MALE) {
                        R.drawable.wrapped_ic_female_round_placeholder
                    } else R.drawable.wrapped_ic_male_round_placeholder
                    Glide.with(context).load(defaultImage).into(binding.image)
                }
            }
        )
    }

    private object LoaderViewInflater : Function2<ViewGroup, Int, View> {
        override fun invoke(parent: ViewGroup, layoutId: Int): View {
            // attachToRoot is false because RecyclerView adds the returned view to the parent
            // itself.
            return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
    }
}
