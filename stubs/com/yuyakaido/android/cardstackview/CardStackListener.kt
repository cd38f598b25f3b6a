// Stand-in for card-stack-view's CardStackListener (com.yuyakaido.android:card-stack-view, not served here):
// what CardStackLayoutManager tells about the top card.
package com.yuyakaido.android.cardstackview

import android.view.View

interface CardStackListener {
    /** The top card is being moved towards [direction]; [ratio] runs from 0 (in place) to 1 (a card width away). */
    fun onCardDragging(direction: Direction?, ratio: Float)

    /** The top card has left; the manager's topPosition already points at the next card. */
    fun onCardSwiped(direction: Direction?)

    fun onCardRewound()

    /** A drag was let go before the swipe threshold and the card goes back. */
    fun onCardCanceled()

    fun onCardAppeared(view: View?, position: Int)

    fun onCardDisappeared(view: View?, position: Int)
}
