/*
 * Declares a bottom sheet store's contract. Start leads to a state that carries the member's
 * gender, while CloseBottomSheetLayer is answered with a one-off close event instead of a state
 * change.
 */
package compliment.ui

import app.state.StateStore
import com.zalvara.kmm.core.helpers.data.GenderEnum

interface GenderSheetContract : StateStore<GenderSheetContract.State2, GenderSheetContract.OutputEvent, GenderSheetContract.Action> {
    sealed interface State2 {
        data object Init : State2
        data class ShowBottomSheetLayer(val genderEnum: GenderEnum) : State2
    }

    sealed interface OutputEvent {
        data object OnCloseBottomSheetLayer : OutputEvent
    }

    sealed interface Action {
        data object Start : Action
        data object CloseBottomSheetLayer : Action
    }
}
