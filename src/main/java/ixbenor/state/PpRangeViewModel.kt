package ixbenor.state

import androidx.lifecycle.viewModelScope
import app.state.StateViewModel
import core.dispatchers.CoroutineDispatchers
import ixbenor.IxbeNorEvent
import ixbenor.diet.PpRangeSelectionUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.PartnerPreferenceNavigator

/**
 * A range preference (age, height): a lower and an upper bound among the field's stored options,
 * the stored range chosen first. Apply keeps a range whose lower bound is not above its upper one.
 */
class PpRangeViewModel(
    coroutineDispatchers: CoroutineDispatchers,
    private val savedStateHandle: PpRangeSelectionUseCase,
) : StateViewModel<RangeState, IxbeNorEvent, RangeAction>(RangeState(), coroutineDispatchers) {

    private var key = ""

    /** The summary text and stored values of the last applied range. */
    var applied: Pair<String, List<String>>? = null
        private set

    override fun handleAction(action: RangeAction) {
        val current = state.value
        when (action) {
            is RangeAction.Init -> viewModelScope.launch {
                key = action.ppUiObject.key
                val options = withContext(dispatchers.io) { savedStateHandle.options(key) }
                val stored = action.ppUiObject.selections.orEmpty()
                setState(RangeState(options, options, stored.getOrNull(0) ?: options.firstOrNull(), stored.getOrNull(1) ?: options.lastOrNull()))
            }
            is RangeAction.SelectFrom -> setState(current.copy(chosenFrom = action.value))
            is RangeAction.SelectTo -> setState(current.copy(chosenTo = action.value))
            is RangeAction.SelectCurrency -> Unit
            RangeAction.Apply -> {
                val from = current.chosenFrom ?: return
                val to = current.chosenTo ?: return
                if (current.from.indexOf(from) > current.to.indexOf(to)) {
                    emitEvent(IxbeNorEvent.ShowMessage("$from is above $to"))
                } else {
                    applied = savedStateHandle.summary(key, from, to) to listOf(from, to)
                    emitEvent(IxbeNorEvent.Navigate(PartnerPreferenceNavigator.Destination.Back))
                }
            }
            RangeAction.Cancel -> emitEvent(IxbeNorEvent.Navigate(PartnerPreferenceNavigator.Destination.Back))
        }
    }
}
