package profilelist

import app.matches.ui.ProfileListItem
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileNetworkModel
import ctaresult.ActionInfo
import result.ApiResult

/** What the profile details pager shows: its pages, and the page to land on. */
sealed interface ProfileListState {
    object Loading : ProfileListState
    data class Loaded(val items: List<ProfileListItem>, val position: Int) : ProfileListState
    data class Empty(val items: List<ProfileListItem>) : ProfileListState
}

/** One-off events of the profile details pager. */
sealed interface ProfileListEvent {
    /** Whether the carousel arrows may move left and right from the current page. */
    data class CarouselState(val leftAvailable: Boolean, val rightAvailable: Boolean) : ProfileListEvent
    /** The page at [position] was acted on: the pager moves past it. */
    data class ProfileTypeChanged(val position: Int) : ProfileListEvent
    object ShowConnectCooldown : ProfileListEvent
    object ShowCompliments : ProfileListEvent
}

/** What the profile details pager tells its view model. */
sealed interface ProfileListAction {
    data class PageChanged(val position: Int) : ProfileListAction
    data class TrackProfile(val eventJourney: KmmEventJourney, val key: String, val profileId: String) : ProfileListAction
}

/** What the profile pages report to the pager that holds them. */
interface ProfileListListener {
    fun onProfileLoaded(profile: ProfileNetworkModel)
    fun onProfileClicked(currentItem: ProfileListItem)
    fun onActionInfoResult(result: ApiResult<ActionInfo>, metaKey: MetaKey)
    fun onActionResult(profileId: ProfileId, result: ApiResult<String>, metaKey: MetaKey)
}
