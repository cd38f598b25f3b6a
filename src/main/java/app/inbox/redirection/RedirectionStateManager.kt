package app.inbox.redirection

import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.switcher.StackRedirectionState

/**
 * Holds a redirection state per L2 tab plus one tabless default; nothing is stored until set.
 */
class RedirectionStateManager{

    private var currentState: StackRedirectionState? = null

    private val tabStates = mutableMapOf<InboxReceivedL2Tabs, StackRedirectionState>()

    /**
     * Gets the redirection state for the specified tab or the default state if the tab is null.
     *
     * @param l2Tab The tab for which the redirection state is requested. If null, returns the default state.
     * @return The redirection state for the provided tab or the default state.
     */
    fun getRedirectionState(l2Tab: InboxReceivedL2Tabs?): StackRedirectionState {
        // An unset tab never falls back to the tabless state; both unset cases give allow.
        return if (l2Tab != null) tabStates[l2Tab] ?: StackRedirectionState.allow else currentState ?: StackRedirectionState.allow
    }

    /**
     * Sets the redirection state for the specified tab or the default state if the tab is null.
     *
     * @param state The redirection state to set.
     * @param l2Tab The tab for which the redirection state is set. If null, sets the default state.
     */
    fun setRedirectionState(state: StackRedirectionState, l2Tab: InboxReceivedL2Tabs? = null) {
        // A null tab writes the tabless default and leaves every tab's entry untouched.
        if (l2Tab == null) {
            currentState = state
        } else {
            tabStates[l2Tab] = state
        }
    }
}
