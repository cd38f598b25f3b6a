package profilelist

import app.matches.ui.ProfileListItem
import app.state.StateViewModel
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import ctaresult.ActionInfo
import result.ApiResult
import result.Success
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import core.dispatchers.CoroutineDispatchers
import javax.inject.Inject

/**
 * The profile details pager's pages. Its containers hand it the pages to show; it answers page
 * changes with the carousel arrows' state and sends the true-view tracking of each page.
 */
class ProfileDetailsListViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val trueViewTracking: TrueViewTracking,
) : StateViewModel<ProfileListState, ProfileListEvent, ProfileListAction>(ProfileListState.Loading, dispatchers) {

    /** Shows [items], landing on [position]; an empty list leaves the pager's pages in place. */
    fun load(items: List<ProfileListItem>, position: Int) {
        setState(
            if (items.isEmpty()) ProfileListState.Empty(items)
            else ProfileListState.Loaded(items, position.coerceIn(0, items.lastIndex))
        )
    }

    /** A profile acted on (connected, declined ...) is done with: the pager moves past it. */
    fun onActionResult(profileId: ProfileListItem, result: ApiResult<String>) {
        if (result is Success) moveOnFrom(profileId)
    }

    fun onActionInfoResult(result: ApiResult<ActionInfo>) {
        val info = result.data
        if (result is Success && info != null) moveOnFrom(ProfileId(info.profileId))
    }

    private fun moveOnFrom(item: ProfileListItem) {
        val position = (state.value as? ProfileListState.Loaded)?.items?.indexOf(item) ?: -1
        if (position >= 0) emitEvent(ProfileListEvent.ProfileTypeChanged(position))
    }

    override fun handleAction(action: ProfileListAction) {
        when (action) {
            is ProfileListAction.PageChanged -> {
                val count = (state.value as? ProfileListState.Loaded)?.items?.size ?: 0
                emitEvent(ProfileListEvent.CarouselState(action.position > 0, action.position < count - 1))
            }
            is ProfileListAction.TrackProfile -> trueViewTracking.track(
                action.eventJourney.evtLoc,
                action.eventJourney.evtRef,
                action.key,
                action.profileId
            )
        }
    }
}
