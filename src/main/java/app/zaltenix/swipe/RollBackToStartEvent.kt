/*
 * Like RollBackEvent, but showOverlay has no default and must be given.
 */
package app.zaltenix.swipe

import undo.UndoMessage

data class RollBackToStartEvent(
	val undoMessage: UndoMessage,
	val showOverlay: Boolean,
) : MatchesEffect()
