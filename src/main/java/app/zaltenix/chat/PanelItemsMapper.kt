/*
 * Maps main panel items to tracking facts. Exactly eight panels, from SEARCH through
 * RECENTLY_VIEWED, count as tracked, and each gets an index 0 to 7 in the same order.
 */
package app.zaltenix.chat

import com.zalvara.android.utils.constants.AppConstants

class PanelItemsMapper {
    fun isTrackedPanel(panelItems: AppConstants.PANEL_ITEMS): Boolean {
        return when (panelItems) {
            AppConstants.PANEL_ITEMS.SEARCH,
            AppConstants.PANEL_ITEMS.NEW_MATCHES,
            AppConstants.PANEL_ITEMS.DAILY10,
            AppConstants.PANEL_ITEMS.MY_MATCHES,
            AppConstants.PANEL_ITEMS.NEAR_ME,
            AppConstants.PANEL_ITEMS.DISCOVER,
            AppConstants.PANEL_ITEMS.SHORTLIST,
            AppConstants.PANEL_ITEMS.RECENTLY_VIEWED -> true
            else -> false
        }
    }

    /**
     * Every other panel returns -1, so getPanelIndex(p) is -1 exactly when isTrackedPanel(p) is
     * false. For example, DAILY10 gives 2 and CHAT gives -1.
     */
    fun getPanelIndex(panelItems: AppConstants.PANEL_ITEMS) : Int {
        return when (panelItems) {
            AppConstants.PANEL_ITEMS.SEARCH -> 0
            AppConstants.PANEL_ITEMS.NEW_MATCHES -> 1
            AppConstants.PANEL_ITEMS.DAILY10 -> 2
            AppConstants.PANEL_ITEMS.MY_MATCHES -> 3
            AppConstants.PANEL_ITEMS.NEAR_ME -> 4
            AppConstants.PANEL_ITEMS.DISCOVER -> 5
            AppConstants.PANEL_ITEMS.SHORTLIST -> 6
            AppConstants.PANEL_ITEMS.RECENTLY_VIEWED -> 7
            else -> -1
        }
    }
}
