/*
 * Init loads the diet rows off the main thread and publishes them. SelectItem moves the selection
 * among Choice rows, and Apply summarizes the rows before navigating back. `rows` is the working
 * copy: every published state is rebuilt from it by `publish`. An Apply that arrives before Init
 * finishes summarizes an empty list.
 */
package ixbenor.state

import androidx.lifecycle.viewModelScope
import app.state.StateViewModel
import core.dispatchers.CoroutineDispatchers
import ixbenor.ItemType
import ixbenor.IxbeNorAction
import ixbenor.IxbeNorEvent
import ixbenor.SingleSelectionItem
import ixbenor.diet.PpDietSelectionUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.PartnerPreferenceNavigator

/**
 * The diet (single-selection) screen of the partner preferences: one choice among the diet rows,
 * the stored preference shown as a note above them. Apply and Cancel go back to the list.
 */
class PpDietViewModel(
    coroutineDispatchers: CoroutineDispatchers,
    private val savedStateHandle: PpDietSelectionUseCase,
    private val singleSelectionUseCase: ixbenor.diet.PpSingleSelectionUseCase? = null,
    private val regionRepository: ixbenor.diet.PpDisplayValueUseCase? = null,
) : StateViewModel<IxbeNorState, IxbeNorEvent, IxbeNorAction>(IxbeNorState.Loading, coroutineDispatchers) {

    /**
     * Holds Note and Choice rows in their built order; actions change only this list, never the
     * published state directly.
     */
    private var rows: List<DietItem> = emptyList()

    /** The summary text and stored values of the last applied choice. */
    var applied: Pair<String, List<String>>? = null
        private set

    override fun handleAction(action: IxbeNorAction) {
        when (action) {
            is IxbeNorAction.Init -> viewModelScope.launch {
                setState(IxbeNorState.Loading)
                // `isOpenToAllSelected` is true when the stored selections are null or empty.
                rows = withContext(dispatchers.io) { savedStateHandle.buildDietItems(action.ppUiObject, action.ppUiObject.selections.isNullOrEmpty()) }
                publish()
            }
            is IxbeNorAction.SelectItem -> {
                // Notes stay as they are. Each Choice is selected only if its value equals the
                // picked one, so picking "veg" clears every other choice.
                rows = rows.map { if (it.action == CardAction.Choice) it.copy(selected = it.value == action.item.value) else it }
                publish()
            }
            IxbeNorAction.Apply -> {
                // `applied` is set before Back is emitted; Cancel leaves the last applied value as
                // it was.
                applied = savedStateHandle.summarizeSelections(rows)
                emitEvent(IxbeNorEvent.Navigate(PartnerPreferenceNavigator.Destination.Back))
            }
            IxbeNorAction.Cancel -> emitEvent(IxbeNorEvent.Navigate(PartnerPreferenceNavigator.Destination.Back))
        }
    }

    private fun publish() {
        setState(IxbeNorState.Loaded(rows.map {
            // Note rows become Title rows and Choice rows become Item rows, each keeping its
            // selected flag.
            SingleSelectionItem(it.value, it.label, if (it.action == CardAction.Note) ItemType.Title else ItemType.Item, it.selected)
        }))
    }
}
