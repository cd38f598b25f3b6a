// Stand-in for card-stack-view's CardStackLayoutManager (com.yuyakaido.android:card-stack-view, not served
// here): lays the adapter's items out as a stack, swipes the top card on call (smoothScrollToPosition past the
// top, as CardStackView.swipe does) or by drag, rewinds (smoothScrollToPosition before the top), and tells the
// CardStackListener.
package com.yuyakaido.android.cardstackview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView
import com.yuyakaido.android.cardstackview.internal.CardStackState
import com.yuyakaido.android.cardstackview.internal.CardStackState.Status
import kotlin.math.abs
import kotlin.math.min

/**
 * Keeps the stack's place and the top card's motion in cardStackState: a drag adds to dx and dy
 * through scrollHorizontallyBy and scrollVerticallyBy, letting go in onScrollStateChanged either
 * swipes the card out or sends it back, and transformCards redraws the stack after each change; in
 * this stub the cards behind are offset only for StackFrom.Top, and every card is laid out at the
 * full padded size.
 */
class CardStackLayoutManager(context: Context, private val listener: CardStackListener) :
    RecyclerView.LayoutManager() {

    private val density = context.resources.displayMetrics.density
    val cardStackState = CardStackState()
    val topPosition: Int get() = cardStackState.topPosition

    private var stackFrom = StackFrom.None
    private var visibleCount = 3
    private var translationIntervalDp = 8f
    private var scaleInterval = 0.95f
    private var swipeThreshold = 0.3f
    private var maxDegree = 20f
    private var directions = Direction.HORIZONTAL
    private var canScrollHorizontal = true
    private var canScrollVertical = true
    private var swipeSetting = SwipeAnimationSetting.Builder().build()
    private var rewindSetting = RewindAnimationSetting.Builder().build()
    private var animator: ValueAnimator? = null

    fun setStackFrom(stackFrom: StackFrom) { this.stackFrom = stackFrom }
    fun setVisibleCount(count: Int) { visibleCount = count }
    fun setTranslationInterval(dp: Float) { translationIntervalDp = dp }
    fun setScaleInterval(scale: Float) { scaleInterval = scale }
    /** Part of a card width that a drag must reach for the card to be swiped when let go. */
    fun setSwipeThreshold(threshold: Float) { swipeThreshold = threshold }
    fun setMaxDegree(degree: Float) { maxDegree = degree }
    fun setDirections(directions: List<Direction>) { this.directions = directions }
    fun setCanScrollHorizontal(can: Boolean) { canScrollHorizontal = can }
    fun setCanScrollVertical(can: Boolean) { canScrollVertical = can }
    fun setSwipeAnimationSetting(setting: SwipeAnimationSetting) { swipeSetting = setting }
    fun setRewindAnimationSetting(setting: RewindAnimationSetting) { rewindSetting = setting }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val last = min(topPosition + visibleCount, state.itemCount) - 1
        // The top card is added last, so it is drawn over the cards behind it.
        for (position in last downTo topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        }
        transformCards()
    }

    private fun isIdleOrDragging() = cardStackState.status == Status.Idle || cardStackState.status == Status.Dragging

    override fun canScrollHorizontally() = canScrollHorizontal && topPosition < itemCount && isIdleOrDragging()

    override fun canScrollVertically() = canScrollVertical && topPosition < itemCount && isIdleOrDragging()

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (cardStackState.status != Status.Dragging) return 0
        cardStackState.dx -= dx
        onDragged()
        return dx
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (cardStackState.status != Status.Dragging) return 0
        cardStackState.dy -= dy
        onDragged()
        return dy
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (cardStackState.status == Status.Idle) cardStackState.status = Status.Dragging
        } else if (cardStackState.status == Status.Dragging) {
            onReleased()
        }
    }

    private fun onDragged() {
        transformCards()
        listener.onCardDragging(dragDirection(), ratio())
    }

    private fun onReleased() {
        val direction = dragDirection()
        if (ratio() >= swipeThreshold && direction in directions) {
            swipeOut(direction, manual = true, Duration.Normal.duration, swipeSetting.interpolator)
        } else {
            listener.onCardCanceled()
            cardStackState.status = Status.RewindAnimating
            animateTopCard(0f, Duration.Normal.duration, swipeSetting.interpolator, null) {
                cardStackState.status = Status.Idle
            }
        }
    }

    override fun scrollToPosition(position: Int) {
        if (position < 0 || position > itemCount) return
        animator?.end()
        cardStackState.topPosition = position
        cardStackState.dx = 0f
        cardStackState.dy = 0f
        cardStackState.status = Status.Idle
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        animator?.end()
        if (position > topPosition && topPosition < state.itemCount) {
            swipeOut(swipeSetting.direction, manual = false, swipeSetting.duration, swipeSetting.interpolator)
        } else if (position in 0 until topPosition) {
            rewindTo(position)
        }
    }

    private fun swipeOut(direction: Direction, manual: Boolean, duration: Int, interpolator: Interpolator) {
        val swiped = topPosition
        cardStackState.status = if (manual) Status.ManualSwipeAnimating else Status.AutomaticSwipeAnimating
        animateTopCard(offScreen(direction), duration, interpolator, direction) {
            listener.onCardDisappeared(findViewByPosition(swiped), swiped)
            cardStackState.topPosition = swiped + 1
            cardStackState.dx = 0f
            cardStackState.dy = 0f
            cardStackState.status = if (manual) Status.ManualSwipeAnimated else Status.AutomaticSwipeAnimated
            listener.onCardSwiped(direction)
            cardStackState.status = Status.Idle
            transformCards()
            requestLayout()
            if (topPosition < itemCount) listener.onCardAppeared(findViewByPosition(topPosition), topPosition)
        }
    }

    private fun rewindTo(position: Int) {
        cardStackState.status = Status.RewindAnimating
        cardStackState.topPosition = position
        cardStackState.dx = offScreen(rewindSetting.direction)
        cardStackState.dy = 0f
        requestLayout()
        animateTopCard(0f, rewindSetting.duration, rewindSetting.interpolator, null) {
            cardStackState.status = Status.Idle
            listener.onCardRewound()
            listener.onCardAppeared(findViewByPosition(topPosition), topPosition)
        }
    }

    /** Moves the top card from where it is to [toX] (and back to its row), then runs [onEnd]. */
    private fun animateTopCard(
        toX: Float, duration: Int, interpolator: Interpolator, dragging: Direction?, onEnd: () -> Unit
    ) {
        val fromY = cardStackState.dy
        animator = ValueAnimator.ofFloat(cardStackState.dx, toX).apply {
            this.duration = duration.toLong()
            this.interpolator = interpolator
            addUpdateListener {
                cardStackState.dx = it.animatedValue as Float
                cardStackState.dy = fromY * (1f - it.animatedFraction)
                transformCards()
                if (dragging != null) listener.onCardDragging(dragging, ratio())
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animator = null
                    onEnd()
                }
            })
            start()
        }
    }

    private fun offScreen(direction: Direction) = (if (direction == Direction.Left) -1.5f else 1.5f) * width

    /**
     * A drag reads only as Left or Right, from the sign of dx, so a vertical drag never swipes a
     * card out here; the library also tells Top and Bottom apart.
     */
    private fun dragDirection() = if (cardStackState.dx < 0) Direction.Left else Direction.Right

    private fun ratio() = if (width == 0) 0f else min(1f, abs(cardStackState.dx) / width)

    /** Places the top card at its offset, tilted, and the cards behind it smaller and further back. */
    private fun transformCards() {
        val progress = ratio()
        // Only translation, rotation and scale are set; the library also fades each card's left
        // and right overlay views in with the drag, which this stub never does.
        for (i in 0 until childCount) {
            val view = getChildAt(i) ?: continue
            val index = getPosition(view) - topPosition
            if (index == 0) {
                view.translationX = cardStackState.dx
                view.translationY = cardStackState.dy
                view.rotation = if (width == 0) 0f else cardStackState.dx / width * maxDegree
                view.scaleX = 1f
                view.scaleY = 1f
            } else {
                // The cards behind move up one place as the top card leaves.
                val step = index - progress
                val scale = 1f - step * (1f - scaleInterval)
                view.translationX = 0f
                view.translationY = if (stackFrom == StackFrom.Top) -step * translationIntervalDp * density else 0f
                view.rotation = 0f
                view.scaleX = scale
                view.scaleY = scale
            }
        }
    }
}
