package app.relationship.state

/**
 * Runs one callback after a delay; scheduling again or cancelling drops the pending one.
 */
interface Timer {
    fun schedule(callback: OnTimeoutListener, millis: Long)
    fun cancel()
}

interface OnTimeoutListener {
    fun onTimeout()
}

// The names CountdownTimerController uses for the same things.
typealias Scheduler = Timer
typealias TimerCallback = OnTimeoutListener
