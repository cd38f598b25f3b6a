/*
 * Builds two adapter delegates that show the same image banner layout. One serves profile list
 * items that are personalized banners, the other generic list items that are native banners. The
 * delegate library runs each setup block once per view holder, and the registered binder on every
 * bind. On each bind, the binder loads the item's image, routes image clicks to the caller and
 * reports the item as visible.
 */
package app.engagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import app.binding2.PersonalizedBannerBinding
import app.matches.ui.ProfileListItem
import app.ui.model.ListItem

object PersonalizedBannerDelegates {

    fun createPersonalizedBannerDelegate(
        onVisible: (ProfileListBannerType.PersonalizedBanner) -> Unit,
        onClick: (ProfileListBannerType.PersonalizedBanner) -> Unit
    ): AdapterDelegate<List<ProfileListItem>> {
        // Selected only for personalized-banner items. The setup block runs once per created
        // holder, so one binder instance serves every item that holder is later rebound to.
        return adapterDelegateViewBinding<ProfileListBannerType.PersonalizedBanner, ProfileListItem, PersonalizedBannerBinding>(
            viewBinding = PersonalizedBannerViewBinder,
            on = { item, _, _ -> item is ProfileListBannerType.PersonalizedBanner },
            layoutInflater = BannerLayoutInflater
        ) {
            val clickBinder = PersonalizedBannerClickBinder(this, onVisible, onClick)
            this.bind(clickBinder)
        }
    }

    fun createItemDelegate(
        onVisible: (PersonalizedBannerNative) -> Unit,
        onClick: (PersonalizedBannerNative) -> Unit
    ): AdapterDelegate<List<ListItem>> {
        return adapterDelegateViewBinding<PersonalizedBannerNative, ListItem, PersonalizedBannerBinding>(
            viewBinding = ItemViewBinder,
            on = { item, _, _ -> item is PersonalizedBannerNative },
            layoutInflater = ItemLayoutInflater
        ) {
            val clickBinder = ItemClickBinder(this, onVisible, onClick)
            this.bind(clickBinder)
        }
    }

    private object BannerLayoutInflater : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater {
            return LayoutInflater.from(parent.context)
        }
    }

    private object ItemLayoutInflater : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater {
            return LayoutInflater.from(parent.context)
        }
    }

    private object PersonalizedBannerViewBinder : (LayoutInflater, ViewGroup) -> PersonalizedBannerBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup): PersonalizedBannerBinding {
            // attachToRoot is false because RecyclerView attaches item views itself; passing the
            // parent still lets the root's layout params be resolved.
            return PersonalizedBannerBinding.inflate(inflater, parent, false)
        }
    }

    private object ItemViewBinder : (LayoutInflater, ViewGroup) -> PersonalizedBannerBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup): PersonalizedBannerBinding {
            return PersonalizedBannerBinding.inflate(inflater, parent, false)
        }
    }

    private class PersonalizedBannerClickBinder(
        private val holder: AdapterDelegateViewBindingViewHolder<ProfileListBannerType.PersonalizedBanner, PersonalizedBannerBinding>,
        private val onVisible: (ProfileListBannerType.PersonalizedBanner) -> Unit,
        private val onClick: (ProfileListBannerType.PersonalizedBanner) -> Unit
    ) : (List<Any>) -> Unit {
        /**
         * Runs on every bind, including rebinds of a recycled holder to another item. The payload
         * list is ignored, so partial updates redo the full bind.
         */
        override fun invoke(it: List<Any>) {
            // Calling into on a reused view makes Glide clear that view's earlier request, so a
            // recycled holder does not end up showing the previous item's image.
            Glide.with(holder.context)
                .load(holder.item.image)
                .into(holder.binding.bannerImage)

            // The listener reads holder.item at click time, so it reports whichever item is bound
            // then.
            holder.binding.bannerImage.setOnClickListener { onClick(holder.item) }
            onVisible(holder.item)
        }
    }

    private class ItemClickBinder(
        private val holder: AdapterDelegateViewBindingViewHolder<PersonalizedBannerNative, PersonalizedBannerBinding>,
        private val onVisible: (PersonalizedBannerNative) -> Unit,
        private val onClick: (PersonalizedBannerNative) -> Unit
    ) : (List<Any>) -> Unit {
        override fun invoke(it: List<Any>) {
            Glide.with(holder.context)
                .load(holder.item.image)
                .into(holder.binding.bannerImage)

            holder.binding.bannerImage.setOnClickListener { onClick(holder.item) }
            // Fires on every bind, so a banner scrolled off screen and back reports visibility
            // again; the profile-list binder above behaves the same.
            onVisible(holder.item)
        }
    }
}
