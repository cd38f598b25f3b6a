/*
 * Declares drag, cancel and rewind callbacks for the top swipe card.
 */
package galnerio

import com.yuyakaido.android.cardstackview.Direction

interface CardSwipeCallbacks {
    fun onDragProgress(direction: Direction?, ratio: Float)
    fun onSwipeCanceled()
    fun onCardRewound()
}
