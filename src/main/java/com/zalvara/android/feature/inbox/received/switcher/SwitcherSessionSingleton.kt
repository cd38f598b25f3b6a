/*
 * Holds the switcher's view choice, stack or listing, both as one overall value and per L2 tab.
 * Both start unset, so the getters return null until a setter runs for that value or tab.
 */
package com.zalvara.android.feature.inbox.received.switcher

import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs

class SwitcherSessionSingleton {

    private var sessionType : SessionType? = null
    private var sessionTypeByTab: MutableMap<InboxReceivedL2Tabs, SessionType> = mutableMapOf()

    fun getSessionType():SessionType?{
        return sessionType
    }

    fun getSessionTypeForTab(l2Tab: InboxReceivedL2Tabs):SessionType?{
        return sessionTypeByTab[l2Tab]
    }

    // Puts every tab seen so far back to the stack view
    fun  resetAllToStack(){
        // Only keys already in the map change, so tabs never set still read null and the overall
        // sessionType stays as it is; replacing values for existing keys does not alter the map's
        // structure during iteration.
        sessionTypeByTab.keys.forEach { l2Tab ->
            sessionTypeByTab[l2Tab] = SessionType.Stack
        }
    }

    fun setSessionType(sessionType : SessionType){
        this.sessionType = sessionType
    }

    fun setSessionTypeForTab(l2Tab: InboxReceivedL2Tabs, sessionType: SessionType){
        sessionTypeByTab[l2Tab] = sessionType
    }

    enum class SessionType {
        Stack,
        Listing
    }
}
