/*
 * An error event with a required header and an optional message. Two events are equal only when
 * both the header and the message match, and a null message matches only another null.
 */
package app.matches.effects

class ErrorEvent (val header: String, val message: String?): UiEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorEvent) return false

        if (header != other.header) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        // A null message adds 0, so the hash is then 31 times the header hash.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ErrorEvent(header=$header, message=$message)"
    }
}
