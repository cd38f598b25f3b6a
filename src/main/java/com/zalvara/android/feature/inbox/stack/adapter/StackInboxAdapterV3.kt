/*
 * Lists ListItems as cards and listens to the card stack itself. onCardSwiped turns a swipe into
 * acceptProfile or declineProfile for the card just under the new top position. The
 * acceptDeclineEnabled flag is cleared when a card's own accept auto-swipes or its decline is
 * clicked, so the next swipe only moves the stack on, and that swipe turns the flag back on. The
 * view holders get their callbacks wired in onCreateViewHolder. The CardStackView is known only
 * while the adapter is attached to it.
 */
package com.zalvara.android.feature.inbox.stack.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.ListItem
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.internal.CardStackState
import databinding.StackProfileItemBinding
import java.lang.ref.WeakReference
import profile.source.ProfileRepository

/**
 * The received requests as a card stack. A right swipe accepts the card's profile and a left swipe
 * declines it, unless the action was already taken on the card itself: then the swipe only moves
 * the stack on.
 */
class StackInboxAdapterV3(
    private val onTopPositionChanged: (Int, List<ListItem>) -> Unit,
    private val openProfile: (ListItem) -> Unit,
    private val openProfileWithDeclineReferrer: (ListItem) -> Unit,
    private val onBlueTickBadgeClick: (View, List<String>?) -> Unit,
    private val declineProfile: (ListItem, String) -> Unit,
    private val acceptProfile: (ListItem, String) -> Unit,
    private val upgradeClick: (Context, String) -> Unit,
    private val declineClicked: (String) -> Unit,
    private val topPositionProvider: ICanProvideTopPosition,
    private val cardStatusProvider: ICanProvideCardStatus,
    activity: AppCompatActivity,
    private val eventJourneyProvider: ICanProvideEventJourney,
    private val profileDecorator: ProfileRepository,
) : ListAdapter<ListItem, StackInboxAdapterV3.StackProfileVH>(DIFF), CardStackListener {

    /** A card on the stack, told when it shows and when it leaves the window. */
    abstract class StackProfileVH(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bindData(profileId: ListItem)

        abstract fun onAttach()

        abstract fun onDetached()
    }

    /**
     * Held weakly so the adapter does not keep the activity alive; the view holders share this
     * same reference.
     */
    private val activityReference = WeakReference(activity)
    private var cardStackView: CardStackView? = null
    /**
     * True means the next swipe sends an accept or decline; false means one swipe is skipped,
     * after which onCardSwiped sets it back to true.
     */
    private var acceptDeclineEnabled = true

    fun setEnableAcceptDeclineFunction(enabled: Boolean) {
        acceptDeclineEnabled = enabled
    }

    fun reset() {
        // Clears the cards through the same diffing as any other list.
        submitList(emptyList())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Null when the RecyclerView is not a CardStackView; swipeTopCardAfterAction then does
        // nothing.
        cardStackView = recyclerView as? CardStackView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        cardStackView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StackProfileVH {
        val binding = StackProfileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StackProfileViewHolder(
            binding,
            activityReference,
            acceptForClickForAutoSwipe = { swipeTopCardAfterAction(Direction.Right) },
            declineForClickForAutoSwipe = { profileId ->
                acceptDeclineEnabled = false
                declineClicked(profileId)
            },
            itemClickListener = { position, addDeclineReferrer ->
                if (position in 0 until itemCount) {
                    if (addDeclineReferrer) openProfileWithDeclineReferrer(getItem(position)) else openProfile(getItem(position))
                }
            },
            upgradeForClick = { context, source -> context?.let { upgradeClick(it, source) } },
            blueTickBadgeClick = { view, proofs -> onBlueTickBadgeClick(view, proofs) },
            eventJourney = eventJourneyProvider,
            profileDecorator = profileDecorator,
        )
    }

    override fun onBindViewHolder(holder: StackProfileVH, position: Int) {
        holder.bindData(getItem(position))
    }

    override fun onViewAttachedToWindow(holder: StackProfileVH) {
        super.onViewAttachedToWindow(holder)
        holder.onAttach()
    }

    override fun onViewDetachedFromWindow(holder: StackProfileVH) {
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    /** Moves the stack on after the card's own buttons took the action, without sending it again. */
    private fun swipeTopCardAfterAction(direction: Direction) {
        val view = cardStackView ?: return
        // Disarmed before swiping so onCardSwiped skips the accept already sent. The swipe is set
        // to go in the given direction over 660 ms at a linear rate.
        acceptDeclineEnabled = false
        (view.layoutManager as? CardStackLayoutManager)?.setSwipeAnimationSetting(
            SwipeAnimationSetting.Builder()
                .setDirection(direction)
                .setDuration(660)
                .setInterpolator(LinearInterpolator())
                .build()
        )
        view.swipe()
    }

    override fun onCardSwiped(direction: Direction?) {
        // The swiped card sits just before the new top position.
        val position = topPositionProvider.topPosition - 1
        // For example, a top position of 0 gives -1, which returns here before the flag is
        // touched.
        if (position !in 0 until itemCount) return
        if (!acceptDeclineEnabled) {
            // The action was taken elsewhere; later swipes act again.
            acceptDeclineEnabled = true
            return
        }
        val item = getItem(position)
        // A swipe made by hand reports the _swipe location; any other state, such as a swipe
        // started from code, reports the plain stack location.
        val eventLocation = if (cardStatusProvider.cardState.status == CardStackState.Status.ManualSwipeAnimated) {
            "inbox-interest_stack_swipe"
        } else {
            "inbox-interest_stack"
        }
        // Top, bottom or null directions take no action.
        when (direction) {
            Direction.Right -> acceptProfile(item, eventLocation)
            Direction.Left -> declineProfile(item, eventLocation)
            else -> {}
        }
    }

    override fun onCardAppeared(view: View?, position: Int) {
        // Reports the card now on top together with the whole current list.
        onTopPositionChanged(position, currentList)
    }

    override fun onCardDragging(direction: Direction?, ratio: Float) {}

    override fun onCardRewound() {}

    override fun onCardCanceled() {}

    override fun onCardDisappeared(view: View?, position: Int) {}

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ListItem>() {
            // Items are matched by equality alone, so an item whose fields changed is treated as
            // removed and inserted rather than as changed.
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
        }
    }
}
