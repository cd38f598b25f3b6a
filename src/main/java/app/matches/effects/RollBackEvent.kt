/*
 * An undo event holding an UndoMessage and an overlay flag. The flag defaults to true when it is
 * omitted. Both fields take part in equality and hashing.
 */
package app.matches.effects

import undo.UndoMessage

class RollBackEvent(val undoMessage: UndoMessage, val showOverlay : Boolean = true): UiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RollBackEvent) return false

        if (undoMessage != other.undoMessage) return false
        if (showOverlay != other.showOverlay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = undoMessage.hashCode()
        // On the JVM, true hashes to 1231 and false to 1237, so the flag changes the hash.
        result = 31 * result + showOverlay.hashCode()
        return result
    }

    override fun toString(): String {
        return "RollBackEvent(undoMessage=$undoMessage, showOverlay=$showOverlay)"
    }
}
