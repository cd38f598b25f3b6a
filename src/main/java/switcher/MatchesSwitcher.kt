package switcher

import base.mvi.BaseFlowViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/** Which of its two children the matches switcher shows. */
sealed class MatchesSwitcherState
object ShowMatchesListing : MatchesSwitcherState()
object ShowSwipeContainer : MatchesSwitcherState()

/** The switcher sends no one-off events. */
sealed class MatchesSwitcherEvent

sealed class MatchesSwitcherAction {
    /** The tab became visible; swipeParadigmEnabled picks the first view shown. */
    data class SetVisibleHint(val swipeParadigmEnabled: Boolean) : MatchesSwitcherAction()

    /** Swap the listing for the swipe stack, or back. */
    object Execute : MatchesSwitcherAction()
}

/**
 * Holds the switcher's choice between listing and swipe stack. The first visible hint sets it
 * (stack when the swipe paradigm is on), Execute swaps it; the latest choice is kept for a screen
 * that connects later.
 */
class MatchesSwitcherViewModel : BaseFlowViewModel<MatchesSwitcherState, MatchesSwitcherEvent>() {

    private val current = MutableStateFlow<MatchesSwitcherState?>(null)

    override fun getState(): Flow<MatchesSwitcherState> = current.filterNotNull()

    fun dispatch(action: MatchesSwitcherAction) {
        current.value = when (action) {
            is MatchesSwitcherAction.SetVisibleHint ->
                current.value ?: if (action.swipeParadigmEnabled) ShowSwipeContainer else ShowMatchesListing
            MatchesSwitcherAction.Execute ->
                if (current.value == ShowSwipeContainer) ShowMatchesListing else ShowSwipeContainer
        }
    }
}
