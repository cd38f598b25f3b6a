package ixbenor.diet

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import ixbenor.state.DietItem

/** The rows and summary of the diet preference. */
interface PpDietSelectionUseCase {
    /** The text that stands for the stored diet values on the preference list. */
    fun buildDietSummary(dietSelections: List<String>): String

    /** The rows of the diet screen for the stored preference [dataLoaded]. */
    suspend fun buildDietItems(dataLoaded: PpUiObject, isOpenToAllSelected: Boolean): List<DietItem>

    /** The summary text and the values to store for the rows chosen. */
    fun summarizeSelections(myCurrentList: List<DietItem>): Pair<String, List<String>>
}
