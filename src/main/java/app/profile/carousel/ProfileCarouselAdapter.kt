/*
 * Shows a PremiumProfileCarousel row of the outer profile list as a nested RecyclerView. Each
 * CarouselViewHolder builds its own AsyncListDifferDelegationAdapter from the load-more and
 * profile-card delegates and the shared differ config. Binding a row submits the banner's
 * featuredProfileIds to that nested adapter. The constructor's callbacks, event journey and
 * lifecycle scope go unchanged into the delegates.
 */
package app.profile.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.binding2.PremiumCarouselBinding
import app.tracking2.EventJourney
import app.matches.ui.PremiumMatchesItem
import app.matches.ui.PremiumProfileData
import app.matches.ui.ProfileListItem
import decoration.SpacingItemDecoration
import app.ui.delegates.ListDelegateAdapter
import app.ui.viewholder.BaseViewHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.feature.matches.revamp.data.ProfileId

class ProfileCarouselAdapter(
    private val eventJourney: EventJourney,
    private val onLoadMoreClick: (ProfileTypeConstants) -> Unit,
    private val onProfileClick: (String) -> Unit,
    private val parentLifecycleScope: LifecycleCoroutineScope,
) : ListDelegateAdapter<ProfileListItem>() {

    /**
     * Property initializers run before init, so the observer exists when init registers it; the
     * lazy adapter and manager are first built during init.
     */
    inner class CarouselViewHolder(private val binding: PremiumCarouselBinding) : BaseViewHolder(binding.root) {
        // Keeps the carousel at its start when items are inserted near the front.
        private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only inserts at index 0 or 1 scroll back: a first list arriving into an empty
                // adapter starts at 0, while an append at index 5 keeps the user's position. A
                // scroll failure is logged and recorded, not rethrown.
                if (positionStart < 2) {
                    try {
                        binding.carousel.scrollToPosition(0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                super.onItemRangeInserted(positionStart, itemCount)
            }
        }


        /**
         * The JvmName renames the generated getter so it doesn't clash on the JVM with the
         * explicit getDelegationManager function below; the adapter getter is renamed for the same
         * reason.
         */
        @get:JvmName("lazyDelegationManager")
        private val delegationManager by lazy {
            AdapterDelegatesManager<List<PremiumMatchesItem>>().apply {
                addDelegate(loadMoreDelegate(onLoadMoreClick))
                addDelegate(profileCardDelegate(eventJourney, parentLifecycleScope, onProfileClick))
            }
        }

        @get:JvmName("lazyAdapter")
        private val adapter by lazy {
            AsyncListDifferDelegationAdapter(
                ProfileListAdapterFactory.createListAdapter(),
                getDelegationManager()
            )
        }

        init {
            getAdapter().registerAdapterDataObserver(adapterDataObserver)
            // A zero change duration removes the change animation when a card is rebound; the safe
            // call skips this if no animator is set.
            binding.carousel.itemAnimator?.changeDuration = 0
            binding.carousel.addItemDecoration(
                SpacingItemDecoration(PixelUtil.dpToPx(binding.root.context, 4), true)
            )
            binding.carousel.adapter = adapter
        }

        fun bindPremiumCarousel(data: ProfileListBannerType.PremiumProfileCarousel) {
            val localAdapter = getAdapter()
            // The differ diffs the new list off the main thread and applies it later, so items
            // isn't updated right after this call.
            localAdapter.setItems(data.featuredProfileIds)
        }

        private fun getAdapter(): AsyncListDifferDelegationAdapter<PremiumMatchesItem> {
            return adapter
        }

        private fun getDelegationManager(): AdapterDelegatesManager<List<PremiumMatchesItem>> {
            return delegationManager
        }

        fun getBinding(): PremiumCarouselBinding {
            return binding
        }

        fun scrollToProfile(profileId: ProfileId) {
            // This searches only the list the differ has already applied. For items [card a, card
            // b, load more] and id b the index is 1; an unknown id gives -1 and leaves the scroll
            // unchanged.
            val index =
                adapter.items.indexOfFirst { it is PremiumProfileData && it.id == profileId.id }
            if (index >= 0) {
                binding.carousel.scrollToPosition(index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CarouselViewHolder(
            PremiumCarouselBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun isForViewType(items: List<ProfileListItem>, position: Int): Boolean {
        return items[position] is ProfileListBannerType.PremiumProfileCarousel
    }

    /**
     * Payloads are ignored, so every bind resubmits the whole list. The casts depend on
     * isForViewType having matched this row and on onCreateViewHolder creating a
     * CarouselViewHolder.
     */
    override fun onBindViewHolder(
        items: List<ProfileListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as CarouselViewHolder).bindPremiumCarousel(
            items[position] as ProfileListBannerType.PremiumProfileCarousel
        )
    }
}
