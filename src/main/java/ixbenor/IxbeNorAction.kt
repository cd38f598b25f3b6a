package ixbenor

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

/** What a single-selection screen asks its view model for. */
sealed class IxbeNorAction {
    data class Init(val ppUiObject: PpUiObject) : IxbeNorAction()

    data class SelectItem(val item: SingleSelectionItem) : IxbeNorAction()

    object Apply : IxbeNorAction()
    object Cancel : IxbeNorAction()
}
