package recommendations

/** What the daily recommendations ask of their profile list. */
sealed interface ProfileAction {
    /** Load more recommendations. */
    object InvokeMoreRequest : ProfileAction

    /** Move on from the page at [position] after [delayMillis]. */
    data class Scheduled(val delayMillis: Long, val position: Int) : ProfileAction
}
