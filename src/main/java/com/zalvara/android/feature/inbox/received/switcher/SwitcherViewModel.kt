/*
 * Maps switcher actions to one of two screen states, ready or listing, which are published through
 * LiveData. The user's choice is stored in a shared session object, and each switch is sent to
 * tracking. Start only reads the session: it uses the tab's type when a tab is given, and the
 * global type otherwise. CloseQR and ShowQR write Listing or Stack to the global entry, and also
 * to the tab entry when a tab is given, so a later Start for that tab, or for no tab, returns the
 * same state.
 */
package com.zalvara.android.feature.inbox.received.switcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.switcher.SwitcherSessionSingleton.SessionType

internal class SwitcherViewModel(
    private val kibanaTracking: SwitcherKibanaTracking,
    private val session: SwitcherSessionSingleton
) : ViewModel() {

    /**
     * Every update goes through postValue, which delivers on the main thread later; if several
     * posts arrive before delivery, observers see only the last one.
     */
    private val state = MutableLiveData<SwitcherState>()

    fun getState(): LiveData<SwitcherState> = state

    fun handleAction(action: SwitcherAction) {
        when (action) {
            is SwitcherAction.Start -> {
                // A tab-specific session type wins over the global one
                if (action.l2Tab != null) {
                    // When a tab is given, the global type is never read; a tab type other than
                    // Listing posts ReadyState even if the global type is Listing.
                    if (SessionType.Listing == session.getSessionTypeForTab(action.l2Tab)) {
                        state.postValue(SwitcherState.ListingState)
                        return
                    }
                    state.postValue(SwitcherState.ReadyState)
                    return
                }
                if (SessionType.Listing == session.getSessionType()) {
                    state.postValue(SwitcherState.ListingState)
                    return
                }

                state.postValue(SwitcherState.ReadyState)
            }
            is SwitcherAction.CloseQR -> {
                state.postValue(SwitcherState.ListingState)
                session.setSessionType(SessionType.Listing)
                action.l2Tab?.let { session.setSessionTypeForTab(it, SessionType.Listing) }

                kibanaTracking.trackEvent(SwitcherKibanaTracking.Events.switch_to_listing)
            }
            is SwitcherAction.ShowQR -> {
                // Stack is the only non-Listing type written here, and Start maps it back to
                // ReadyState.
                session.setSessionType(SessionType.Stack)
                action.l2Tab?.let { session.setSessionTypeForTab(it, SessionType.Stack) }

                kibanaTracking.trackEvent(SwitcherKibanaTracking.Events.switch_to_stack)
                state.postValue(SwitcherState.ReadyState)
            }
        }

    }

    /**
     * Each action's tab is optional; null limits the read or write to the global session type.
     */
    internal sealed class SwitcherAction() {
        data class Start(val l2Tab: InboxReceivedL2Tabs? = null) : SwitcherAction()

        data class CloseQR(val l2Tab: InboxReceivedL2Tabs? = null) : SwitcherAction()

        data class ShowQR(val l2Tab: InboxReceivedL2Tabs? = null) : SwitcherAction()
    }

    sealed class SwitcherState {

        object ReadyState : SwitcherState()

        object ListingState : SwitcherState()

    }

}
