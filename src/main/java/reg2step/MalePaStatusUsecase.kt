package reg2step

import base.mvi.BaseLiveViewModel

/** The view model of the registration step card: the page it shows follows the page selected. */
class MalePaStatusUsecase : BaseLiveViewModel<Reg2StepState, Reg2StepEvent>() {

    fun dispatch(action: Reg2Actions) {
        when (action) {
            is Reg2Actions.PageSelected -> state.value = Reg2StepState(action.page.coerceIn(1, Reg2StepState.TOTAL_PAGES))
        }
    }
}
