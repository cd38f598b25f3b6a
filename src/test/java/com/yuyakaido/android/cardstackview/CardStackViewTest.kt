package com.yuyakaido.android.cardstackview

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The swipe-matches stack: cards leave by call or by drag, and come back on a rewind. */
@RunWith(RobolectricTestRunner::class)
class CardStackViewTest {

    private val events = mutableListOf<String>()
    private lateinit var manager: CardStackLayoutManager
    private lateinit var view: CardStackView

    private val listener = object : CardStackListener {
        override fun onCardDragging(direction: Direction?, ratio: Float) {}
        override fun onCardSwiped(direction: Direction?) {
            events += "swiped $direction ${manager.cardStackState.status}, top ${manager.topPosition}"
        }
        override fun onCardRewound() {
            events += "rewound, top ${manager.topPosition}"
        }
        override fun onCardCanceled() {
            events += "canceled"
        }
        override fun onCardAppeared(view: View?, position: Int) {}
        override fun onCardDisappeared(view: View?, position: Int) {}
    }

    @Before
    fun showThreeCards() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        view = CardStackView(activity)
        manager = CardStackLayoutManager(activity, listener)
        view.layoutManager = manager
        view.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = "card $position"
            }
        }
        activity.setContentView(view)
        settle()
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun swipeByCallReachesTheListenerAndRewindBringsTheCardBack() {
        manager.setSwipeAnimationSetting(SwipeAnimationSetting.Builder().setDirection(Direction.Left).build())
        view.swipe()
        settle()
        assertEquals(listOf("swiped Left AutomaticSwipeAnimated, top 1"), events)

        manager.setRewindAnimationSetting(RewindAnimationSetting.Builder().setDirection(Direction.Left).build())
        view.smoothScrollToPosition(0)
        settle()
        assertEquals("rewound, top 0", events.last())
        val card = manager.findViewByPosition(0)!!
        assertEquals(0f, card.translationX, 0f)
        assertEquals("card 0", (card as TextView).text)
    }

    @Test
    fun aLongDragSwipesTheCardAndAShortOneLetsItGoBack() {
        drag(fromX = 200f, toX = 180f)
        assertEquals(listOf("canceled"), events)
        assertEquals(0, manager.topPosition)

        drag(fromX = 200f, toX = 20f)
        assertEquals(listOf("canceled", "swiped Left ManualSwipeAnimated, top 1"), events)
    }

    private fun drag(fromX: Float, toX: Float) {
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, at: Long) =
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, x, 300f, 0))
        touch(MotionEvent.ACTION_DOWN, fromX, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 10, step * 50L)
        touch(MotionEvent.ACTION_UP, toX, 600)
        settle()
    }
}
