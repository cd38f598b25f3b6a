/*
 * Builds the two item delegates used by the carousel's nested adapter: a load-more tile and a
 * profile card. Each is chosen by the item's runtime type and inflated through its own inflater
 * object.
 */
package app.profile.carousel

import androidx.lifecycle.LifecycleCoroutineScope
import app.binding2.PremiumLoadMoreBinding
import app.binding2.PremiumProfileCardBinding
import app.tracking2.EventJourney
import app.matches.ui.PremiumMatchesItem
import app.matches.ui.PremiumProfileData
import app.matches.ui.ViewMoreItem
import app.ui.delegates.dsl.LayoutDelegateBuilder
import app.ui.delegates.dsl.onBind
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

fun loadMoreDelegate(
    onLoadMoreClick: (ProfileTypeConstants) -> Unit,
): AdapterDelegate<List<PremiumMatchesItem>> = LayoutDelegateBuilder<ViewMoreItem>(
    layout = R.layout.list_item_delegate_premium_plus_load_more,
    isForItem = { item, _, _ -> item is ViewMoreItem },
    config = {
        val binding = PremiumLoadMoreBinding.bind(itemView)
        onBind {
            // The listener is set again on every bind, so a recycled view takes the current
            // callback.
            binding.root.setOnClickListener {
                // The click always reports the featured profile type, whatever item was bound.
                onLoadMoreClick(ProfileTypeConstants.featured)
            }
        }
    },
    inflater = { parent, layoutId -> LoadMoreViewInflater.inflate(parent, layoutId) },
)

fun profileCardDelegate(
    eventJourney: EventJourney,
    parentLifecycleScope: LifecycleCoroutineScope,
    onProfileClick: (String) -> Unit,
): AdapterDelegate<List<PremiumMatchesItem>> =
    LayoutDelegateBuilder<PremiumProfileData>(
        layout = R.layout.list_item_delegate_premium_plus_profile_card_container,
        isForItem = { item, _, _ -> item is PremiumProfileData },
        config = {
            val binding = PremiumProfileCardBinding.bind(itemView)
            onBind {
                // The card receives the bound item together with the tracking journey and the
                // parent's coroutine scope.
                binding.card.setData(item, eventJourney, parentLifecycleScope)
                binding.root.setOnClickListener {
                    // This passes the profile's id string to onProfileClick.
                    onProfileClick(item.id)
                }
            }
            onViewRecycled {
                // Clears the card's image when the view is recycled, before it is reused for
                // another item.
                binding.card.clearImage()
            }
        },
        inflater = { parent, layoutId -> ProfileCardViewInflater.inflate(parent, layoutId) },
    )
