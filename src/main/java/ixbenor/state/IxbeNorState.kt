package ixbenor.state

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectData

/**
 * Sealed: the state is only ever Loading or Initialized.
 */
sealed class IxbeNorState {
    data class Initialized(val loadedData: List<PpUIObjectData>, val canShowConfirm: Boolean) :
        IxbeNorState()

    object Loading : IxbeNorState()
}
