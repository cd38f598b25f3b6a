/*
 * Drives a swipeable card stack from a diffed list of ListItem, with the delegates passed in at
 * construction handling each view type. It also serves as the stack's CardStackListener. Drag,
 * cancel and rewind events go to the current top view holder when it implements
 * CardSwipeCallbacks. A finished swipe is mapped back to the item just taken off the top and
 * handed to the type-specific listener the caller registered. Listeners are nullable and can be
 * replaced at any time, and an unset one is skipped. Attach and detach events go to holders
 * implementing IViewHolder.
 */
package galnerio

import adbanner.AddBannerType.AddBanner
import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.feature.inbox.stack.adapter.ICanProvideTopPosition
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.internal.CardStackState
import livebanner.ShaadiLiveBannerType.ShaadiLiveNewPremiumBanner
import stackbanners.AcceptedBanner
import stackbanners.UpgradePitch
import app.ui.model.ListItem
import app.matches.stack2.CardStateProvider
import app.matches.stack2.ViewHolderProvider

/**
 * positionProvider supplies the top index after a swipe, topViewProvider the holder now on top,
 * cardStateProvider the stack's swipe status, and the experiment bucket decides whether two of the
 * banner listeners fire.
 */
class GalneRioAdapter(
    delegateList: List<AdapterDelegate<List<ListItem>>>,
    private val positionProvider: ICanProvideTopPosition,
    private val topViewProvider: ViewHolderProvider,
    private val cardStateProvider: CardStateProvider,
    private val isUnifyingMatchesParadigmExpApplied: ExperimentBucket,
) : AsyncListDifferDelegationAdapter<ListItem>(
    diffCallback
), CardStackListener {
    companion object {
        /**
         * Both checks use equals, so any change in an item makes DiffUtil treat it as a removal
         * plus an insertion, never as an in-place content update.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ListItem>() {

            private fun isSameItem(oldItem: ListItem, newItem: ListItem) = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = isSameItem(oldItem, newItem)

            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = isSameItem(oldItem, newItem)
        }
    }

    private val logTag = "GalneRioAdapter"

    /**
     * Each slot holds at most one callback; calling its setter replaces the previous one, and
     * passing null turns that event off.
     */
    private var addBannerSwipeListener: ((AddBanner) -> Unit)? = null
    private var acceptedBannerSwipeListener: ((AcceptedBanner) -> Unit)? = null
    private var profileRightSwipeListener: ((ProfileId) -> Unit)? = null
    private var profileLeftSwipeListener: ((ProfileId) -> Unit)? = null
    private var upgradePitchSwipeListener: ((UpgradePitch) -> Unit)? = null

    /**
     * Unlike the other listeners, this one also gets the position of the swiped banner in the
     * list.
     */
    private var liveBannerSwipeListener: ((ShaadiLiveNewPremiumBanner, Int) -> Unit)? = null

    private var positionSwipedListener: ((Int) -> Unit)? = null
    /**
     * Overwritten on every swipe and read right away, so it only ever holds the most recent swipe.
     */
    private var swipedPosition: Int = 0

    init {
        // Delegates are added in list order, and the library assigns their view types in that same
        // order.
        delegateList.forEach { delegatesManager.addDelegate(it) }
    }

    fun setAddBannerListener(l: ((AddBanner) -> Unit)?) {
        addBannerSwipeListener = l
    }

    fun setAcceptedBannerListener(l: ((AcceptedBanner) -> Unit)?) {
        acceptedBannerSwipeListener = l
    }

    fun setProfileRightListener(l: ((ProfileId) -> Unit)?) {
        profileRightSwipeListener = l
    }

    fun setProfileLeftListener(l: ((ProfileId) -> Unit)?) {
        profileLeftSwipeListener = l
    }

    fun setUpgradePitchListener(l: ((UpgradePitch) -> Unit)?) {
        upgradePitchSwipeListener = l
    }

    fun setLiveBannerListener(l: ((ShaadiLiveNewPremiumBanner, Int) -> Unit)?) {
        liveBannerSwipeListener = l
    }

    fun setPositionSwipedListener(l: ((Int) -> Unit)?) {
        positionSwipedListener = l
    }

    /**
     * Appear and disappear events are received but not acted on.
     */
    override fun onCardAppeared(view: View?, position: Int) {
    }

    override fun onCardCanceled() {
        // The top holder is looked up on every event because it changes after each swipe.
        val topHolder = topViewProvider.getViewHolder()
        if (topHolder is CardSwipeCallbacks) {
            topHolder.onSwipeCanceled()
        }
    }

    override fun onCardDisappeared(view: View?, position: Int) {
    }

    override fun onCardDragging(direction: Direction?, ratio: Float) {
        val topHolder = topViewProvider.getViewHolder()
        if (topHolder is CardSwipeCallbacks) {
            topHolder.onDragProgress(direction, ratio)
        }
    }

    override fun onCardRewound() {
        val topHolder = topViewProvider.getViewHolder()
        if (topHolder is CardSwipeCallbacks) {
            topHolder.onCardRewound()
        }
    }

    /**
     * Whatever the direction or status, positionSwipedListener fires first. Example: if
     * topPosition becomes 3, it gets 2, and item 2 is dispatched.
     */
    override fun onCardSwiped(direction: Direction?) {
        // the swiped card sits just before the new top position
        swipedPosition = positionProvider.topPosition - 1
        positionSwipedListener?.invoke(swipedPosition)
        // Only swipes in the ManualSwipeAnimated status reach the profile and banner listeners.
        // Any other status goes to the else branch, which only serves the live banner.
        if (cardStateProvider.getCardState().status == CardStackState.Status.ManualSwipeAnimated) {
            when (direction) {
                Direction.Left -> {
                    // A left swipe is dispatched only for ProfileId. Any other item swiped left
                    // fires nothing beyond the position listener.
                    val item = items[swipedPosition]
                    if (item is ProfileId) {
                        profileLeftSwipeListener?.invoke(item)
                    }
                }

                Direction.Right -> {
                    val item = items[swipedPosition]
                    if (item is ProfileId) {
                        profileRightSwipeListener?.invoke(item)
                    } else if (item is AddBanner) {
                        addBannerSwipeListener?.invoke(item)
                    } else if (item is UpgradePitch) {
                        // UpgradePitch and AcceptedBanner swipes are reported only in bucket B. In
                        // any other bucket they are dropped without notice.
                        if (isUnifyingMatchesParadigmExpApplied == ExperimentBucket.B) {
                            upgradePitchSwipeListener?.invoke(item)
                        }
                    } else if (item is AcceptedBanner) {
                        if (isUnifyingMatchesParadigmExpApplied == ExperimentBucket.B) {
                            acceptedBannerSwipeListener?.invoke(item)
                        }
                    } else if (item is ShaadiLiveNewPremiumBanner) {
                        // The live banner is reported on a manual right swipe and on any
                        // non-manual swipe, but not on a manual left swipe.
                        liveBannerSwipeListener?.invoke(item, swipedPosition)
                    }
                }

                else -> {}
            }
        } else {
            // Direction is ignored here, so a programmatic swipe in any direction notifies the
            // live banner listener.
            val item = items[swipedPosition]
            if (item is ShaadiLiveNewPremiumBanner) {
                liveBannerSwipeListener?.invoke(item, swipedPosition)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The holder is told after the base attach and before the base detach, so its attached
        // period sits inside the adapter's.
        super.onViewAttachedToWindow(holder)

        if (holder is IViewHolder<*>) {
            holder.onViewAttached()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IViewHolder<*>) {
            holder.onViewDetached()
        }

        super.onViewDetachedFromWindow(holder)
    }
}
