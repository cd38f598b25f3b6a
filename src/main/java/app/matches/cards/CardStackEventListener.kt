package app.matches.cards

import com.yuyakaido.android.cardstackview.Direction
import galnerio.CardSwipeCallbacks
import premiumexhausted.PremiumExhaustedListener

/**
 * The top stack card's holder: it shows the overlay of a swipe in progress, or of an action taken
 * with a button, and plays rewinds. Drag and cancel from the stack come in as overlay changes.
 */
interface CardStackEventListener : CardSwipeCallbacks, PremiumExhaustedListener {
    fun hideOverlay()
    fun showOverlayBasedOnDirection(direction: Direction?, ratio: Float)
    fun connect()
    fun alneLix()
    fun accept()
    fun block()
    fun report()
    fun notNow()
    fun decline()
    fun undo()

    override fun onDragProgress(direction: Direction?, ratio: Float) = showOverlayBasedOnDirection(direction, ratio)

    override fun onSwipeCanceled() = hideOverlay()
}
