package eventcard

/** What a live event card asks of its view model. */
sealed class EventCardAction {
    abstract val eventId: Int

    /** A tick of the countdown while the event runs (from its start through its end). */
    data class TimerTick(override val eventId: Int, val nowMillis: Long) : EventCardAction()

    /** Join now, when no stoppage sheet comes first. */
    data class Join(
        override val eventId: Int,
        val isRegistered: Boolean,
        val endTime: Long,
        val isPaidEvent: Boolean,
    ) : EventCardAction()

    /** The event's end time has passed. */
    data class Ended(override val eventId: Int) : EventCardAction()
}
