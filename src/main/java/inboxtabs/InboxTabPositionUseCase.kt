package inboxtabs

import app.matches.adapters.TabListBuilder
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.constants.AppConstants

/**
 * Where an inbox sub tab sits among the invitations tabs, which differ with the member's plan and
 * the inbox experiments.
 */
class InboxTabPositionUseCase(private val tabListBuilder: TabListBuilder) {

    private fun titleOf(subTab: AppConstants.REQUEST_SUB_TABS) = when (subTab) {
        AppConstants.REQUEST_SUB_TABS.INBOX -> "RECEIVED"
        AppConstants.REQUEST_SUB_TABS.ACCEPTED -> "ACCEPTED"
        AppConstants.REQUEST_SUB_TABS.REQUEST -> "REQUESTS"
    }

    /** The tab's position, or -1 when the invitations tabs have no such tab. */
    fun tabPosition(subTab: AppConstants.REQUEST_SUB_TABS): Int =
        tabListBuilder.getTabs(TAB.INVITATIONS).indexOfFirst { it.tabTitle == titleOf(subTab) }

    fun hasTab(subTab: AppConstants.REQUEST_SUB_TABS): Boolean = tabPosition(subTab) >= 0
}
