package multiselection

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import ixbenor.state.MultipleSelectionItem

/** What a multiple-selection screen asks its view model for. */
sealed class MultiSelectionIntent {
    /** Open the field [ppUiObject], one of the member's preferences [ppUiObjects]. */
    data class Initialize(val ppUiObject: PpUiObject, val ppUiObjects: List<PpUiObject>) : MultiSelectionIntent()

    data class SelectionItemClicked(val item: MultipleSelectionItem) : MultiSelectionIntent()

    data class SearchQueryChanged(val query: String) : MultiSelectionIntent()

    object ApplyClicked : MultiSelectionIntent()
    object CancelClicked : MultiSelectionIntent()

    /** The member confirmed adding English as a mother tongue while living abroad. */
    object MtEnglishAddedNriPositive : MultiSelectionIntent()

    /** The member confirmed removing English from the mother tongues. */
    object MtEnglishRemovedPositive : MultiSelectionIntent()

    /** The member kept English among the mother tongues. */
    object MtEnglishRemovedNegative : MultiSelectionIntent()
}
