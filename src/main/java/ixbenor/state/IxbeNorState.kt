package ixbenor.state

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectData
import ixbenor.SingleSelectionItem

/**
 * Sealed: the state is only ever Loading, Initialized (the preference list) or Loaded (a
 * single-selection screen).
 */
sealed class IxbeNorState {
    data class Initialized(val loadedData: List<PpUIObjectData>, val canShowConfirm: Boolean) :
        IxbeNorState()

    object Loading : IxbeNorState()

    /** The rows of a single-selection screen. */
    data class Loaded(val items: List<SingleSelectionItem>) : IxbeNorState()
}
