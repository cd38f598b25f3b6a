/*
 * Turns the ID verification card's two actions into either a one-off event or a fresh state.
 */
package idverificationviewmodel

import base.mvi.BaseLiveViewModel
import idverification.IdVerificationEvent
import idverification.IdVerificationState
import idverification.ShowIdOptionDialog
import verification.GetIdVerificationCardUseCase

sealed class IdVerificationActions {
    object ActionClick : IdVerificationActions()
    object Dismiss : IdVerificationActions()
}

/** The ID verification card of the daily recommendations: its button opens the choice of ID. */
class IdVerificationViewModel(
    private val getIdVerificationCard: GetIdVerificationCardUseCase,
) : BaseLiveViewModel<IdVerificationState, IdVerificationEvent>() {

    fun handleAction(action: IdVerificationActions) {
        when (action) {
            IdVerificationActions.ActionClick -> postEvent(ShowIdOptionDialog)
            // Dismiss reads the card status again from the use case and posts it as the new state.
            IdVerificationActions.Dismiss -> postState(IdVerificationState(getIdVerificationCard()))
        }
    }
}
