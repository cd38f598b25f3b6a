package app.profile.pager

import app.tracking2.EventJourney
import app.ui.model.ListItem
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/** What the matches list screen (MatchesFragment2) asks of its list: loading, paging, position and reports. */
interface MatchesListNavigation {
    fun init(profileType: ProfileTypeConstants, eventJourney: EventJourney)
    fun loadNextPage()
    fun refresh()
    fun refreshBanner()
    fun setCurrentPosition(position: Int)
    fun setDividerIndex(index: Int)
    fun setKeywordSearchApplied(isApplied: Boolean)
    fun onItemsSeen(items: List<ListItem>)
    fun onFreeCalroNoShown()
    fun dismissNudge()
    fun setReportedProfile(profileId: String)
    fun submitReport(actionType: String, bundle: Map<String, String>?, fileData: List<String>?, isButton: Boolean, viewText: String)
    fun onActionClick(actionType: String, bundle: Map<String, String>?, fileData: List<String>?, isButton: Boolean, viewText: String)
    fun onMenuActionClick(actionType: String)
}
