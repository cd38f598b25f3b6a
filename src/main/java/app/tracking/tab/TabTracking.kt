/*
 * Routes a tab selection to the matching click tracker. It compares the tab name with the string
 * form of TAB constants, then passes the current ProfileTab's screen to either the inbox or the
 * matches tracker.
 */
package app.tracking.tab

import app.matches.adapters.ProfileTab
import com.zalvara.android.tracking.metadata.TAB

class TabTracking(
    private val inboxTabTracking: InboxTabTracking,
    private val matchesTabTracking: MatchesTabTracking
) {

    /**
     * A null or unrecognised tabName sends nothing. For example, a name equal to
     * TAB.MATCHES.toString() with a non-null screen triggers one matches click event.
     */
    fun trackTabSelection(tabName: String?, currentTab: ProfileTab) {
        if (TAB.INVITATIONS.toString() == tabName) {
            // If screen is null, the click is silently dropped.
            currentTab.screen?.also { inboxTabTracking.trackInboxClick(it) }
        } else if (TAB.MATCHES.toString() == tabName) {
            currentTab.screen?.also { matchesTabTracking.trackMatchesClick(it) }
        }
    }


}
