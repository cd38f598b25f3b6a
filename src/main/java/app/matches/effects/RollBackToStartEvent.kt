/*
 * Holds the same fields as RollBackEvent. Here the overlay flag has no default, so every caller
 * must pass it.
 */
package app.matches.effects

import undo.UndoMessage

class RollBackToStartEvent(val undoMessage: UndoMessage, val showOverlay : Boolean): UiEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RollBackToStartEvent) return false

        if (undoMessage != other.undoMessage) return false
        if (showOverlay != other.showOverlay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = undoMessage.hashCode()
        // The flag's Boolean hash is 1231 for true and 1237 for false, so equal messages with
        // different flags hash differently.
        result = 31 * result + showOverlay.hashCode()
        return result
    }

    override fun toString(): String {
        return "RollBackToStartEvent(undoMessage=$undoMessage, showOverlay=$showOverlay)"
    }
}
