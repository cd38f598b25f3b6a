package ctaevents

/** What happens to a card's call-to-action row. */
sealed class CtaEvent {
    sealed class Action : CtaEvent() {
        /** A request made from the row: started, then completed or cancelled. */
        sealed class Progress : Action() {
            object Started : Progress()
            object Completed : Progress()
            object Cancelled : Progress()
        }
    }
}
