package undo

import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.undo_feature.PendingAction

/** A swipe that can still be taken back, with the card's place in the stack. */
data class UndoMessage(
    val item: ProfileId,
    val action: PendingAction,
    val position: Int = 0,
    val positionWithoutAddOn: Int = 0,
) {
    /** The pending swipe the predictor weighs when the card comes round again. */
    fun predictionInput(): PendingAction = action
}

/** A pending swipe on its way to be applied. */
data class PendingUndo(val item: ProfileId, val action: PendingAction)

sealed class UndoEvent {
    /** The undo window closed: the swipe is to be applied. */
    data class Action(val undoMessage: UndoMessage, val isUndone: Boolean) : UndoEvent()

    /** The member took the swipe back: the card is to be rolled back. */
    data class Timeout(val undoMessage: UndoMessage) : UndoEvent()
}
