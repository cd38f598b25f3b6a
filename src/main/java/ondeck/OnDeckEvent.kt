package ondeck

/** What the member did that the on-deck (in-app message) campaigns react to. */
sealed class OnDeckEvent(val name: String) {
    /** A tap on a named control. */
    data class Click(val target: String) : OnDeckEvent("click")
}
