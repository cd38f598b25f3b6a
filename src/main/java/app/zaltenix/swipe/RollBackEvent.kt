/*
 * MatchesEffect holding an UndoMessage; showOverlay defaults to true if omitted.
 */
package app.zaltenix.swipe

import undo.UndoMessage

data class RollBackEvent(
	val undoMessage: UndoMessage,
	val showOverlay: Boolean = true,
) : MatchesEffect()
