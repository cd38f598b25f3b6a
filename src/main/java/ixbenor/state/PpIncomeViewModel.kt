/*
 * Init reads the stored currency and bounds and loads the currency list. `load` then fetches that
 * currency's bounds and fills in any missing choice. SelectCurrency reloads only for a different
 * currency and resets both choices to defaults. Apply needs currency and both bounds set,
 * otherwise it returns with no event. When all three are set, it stores the summary text with the
 * three values and navigates back.
 */
package ixbenor.state

import androidx.lifecycle.viewModelScope
import app.state.StateViewModel
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import core.dispatchers.CoroutineDispatchers
import ixbenor.IxbeNorEvent
import ixbenor.diet.PpDisplayValueUseCase
import ixbenor.diet.PpIncomeSelectionUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.PartnerPreferenceNavigator

/**
 * The income preference: a currency, then a lower and an upper bound among that currency's
 * ranges. Changing the currency offers its own bounds; Apply keeps currency, lower and upper bound.
 */
class PpIncomeViewModel(
    coroutineDispatchers: CoroutineDispatchers,
    private val savedStateHandle: PpIncomeSelectionUseCase,
    private val regionRepository: PpDisplayValueUseCase,
) : StateViewModel<RangeState, IxbeNorEvent, RangeAction>(RangeState(), coroutineDispatchers) {

    /** The summary text and stored values (currency, from, to) of the last applied income. */
    var applied: Pair<String, List<String>>? = null
        private set

    override fun handleAction(action: RangeAction) {
        // Read once per action; SelectCurrency's `load` builds on this snapshot, not on state
        // changed while it runs.
        val current = state.value
        when (action) {
            is RangeAction.Init -> viewModelScope.launch {
                val stored = action.ppUiObject.selections.orEmpty()
                val currencies = withContext(dispatchers.io) { savedStateHandle.currencies() }
                // Stored [c, a, b] keeps those choices. With nothing stored, the first currency is
                // used with default bounds. With no currencies at all nothing is loaded, and the
                // state stays as it started.
                load(RangeState(currencies = currencies), stored.getOrNull(0) ?: currencies.firstOrNull() ?: return@launch, stored.getOrNull(1), stored.getOrNull(2))
            }
            is RangeAction.SelectCurrency -> if (action.value != current.currency) viewModelScope.launch { load(current, action.value, null, null) }
            is RangeAction.SelectFrom -> setState(current.copy(chosenFrom = action.value))
            is RangeAction.SelectTo -> setState(current.copy(chosenTo = action.value))
            RangeAction.Apply -> {
                // Any unset part makes Apply return early: no applied value and no navigation.
                val values = listOf(current.currency ?: return, current.chosenFrom ?: return, current.chosenTo ?: return)
                // Through `PpDisplayValueUseCaseImpl` the INCOME key reaches the income summary,
                // so ["C", "5", "10"] reads "C 5 to 10".
                applied = regionRepository.displayValue(PpUIObjectKey.INCOME.name, values) to values
                emitEvent(IxbeNorEvent.Navigate(PartnerPreferenceNavigator.Destination.Back))
            }
            RangeAction.Cancel -> emitEvent(IxbeNorEvent.Navigate(PartnerPreferenceNavigator.Destination.Back))
        }
    }

    private suspend fun load(base: RangeState, currency: String, from: String?, to: String?) {
        val lower = withContext(dispatchers.io) { savedStateHandle.rangeFrom(currency) }
        // The two bound lists are fetched one after the other, both on the io dispatcher.
        val upper = withContext(dispatchers.io) { savedStateHandle.rangeTo(currency) }
        // A missing choice defaults to the first lower bound and the last upper bound: [1, 2, 3]
        // and [4, 5, 6] give 1 and 6. An empty list leaves that choice null.
        setState(base.copy(from = lower, to = upper, currency = currency, chosenFrom = from ?: lower.firstOrNull(), chosenTo = to ?: upper.lastOrNull()))
    }
}
