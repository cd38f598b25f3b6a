// Stand-in for card-stack-view's internal CardStackState (com.yuyakaido.android:card-stack-view, not served
// here): where the stack stands and what its top card is doing.
package com.yuyakaido.android.cardstackview.internal

class CardStackState {
    enum class Status {
        Idle, Dragging, RewindAnimating, AutomaticSwipeAnimating, AutomaticSwipeAnimated,
        ManualSwipeAnimating, ManualSwipeAnimated
    }

    var status = Status.Idle
    var topPosition = 0

    /** Offset of the top card from its place, in pixels. */
    var dx = 0f
    var dy = 0f
}
