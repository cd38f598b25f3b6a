/*
 * An event with a required header and an optional message. Equality compares both fields, and
 * toString prints the label BlockDailyLimitReachedEvent.
 */
package app.matches.effects

class DailyLimitReachedEvent(val header: String, val message: String?): UiEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyLimitReachedEvent) return false

        if (header != other.header) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        // A null message adds 0, so an event with no message hashes to 31 times its header's hash.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BlockDailyLimitReachedEvent(header=$header, message=$message)"
    }
}
