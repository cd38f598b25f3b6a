package profile.action

import app.matches.ui.ProfileListItem
import app.tracking2.EventJourney
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import ctaresult.ActionInfo
import result.ApiResult

/** What AldaTixViewModel's paged profile list shows. */
sealed interface ConnectionTypes {
    object Loading : ConnectionTypes

    /** The first list of a launch, landing on [position]. */
    data class Listing(val position: Int, val items: List<ProfileListItem>) : ConnectionTypes

    /** A later list; the pager keeps its page. */
    data class Items(val items: List<ProfileListItem>) : ConnectionTypes
}

/** One-off events of AldaTixViewModel. */
sealed interface EventListingUiState {
    /** Move on from [item], at [index], after [delayMillis] (0: at once). */
    data class MoveToItem(val delayMillis: Long, val item: ProfileListItem, val index: Int) : EventListingUiState

    /** Whether there is a page before and after the current one. */
    data class EmptyState(val hasPrevious: Boolean, val hasNext: Boolean) : EventListingUiState

    /** A load failed with the server's message. */
    data class LoadedState(val title: String, val message: String) : EventListingUiState

    object OnBoarding : EventListingUiState
    object Compliment : EventListingUiState
}

/** What the profile list screen tells AldaTixViewModel. */
sealed interface MalePaStatusUsecase {
    data class InitialPageLoaded(
        val profileType: ProfileTypeConstants,
        val journey: EventJourney,
        val profileIds: List<ProfileListItem>,
        val currentItem: ProfileListItem?,
        val entrySource: Int = -1
    ) : MalePaStatusUsecase

    /** [id] is the profile to land on; with [isPageFetch] the ids are shown as they are, without paging. */
    data class ProfilesLoaded(
        val id: ProfileId?,
        val profileIds: List<ProfileId>,
        val profileType: ProfileTypeConstants,
        val journey: EventJourney,
        val isPageFetch: Boolean,
        val location: LocationNearMeData?,
        val entrySource: Int = -1
    ) : MalePaStatusUsecase

    data class ProfilesUpdated(
        val profileType: ProfileTypeConstants,
        val journey: EventJourney,
        val item: ProfileListItem
    ) : MalePaStatusUsecase

    data class PagingScroll(val position: Int) : MalePaStatusUsecase

    data class ConnectTapped(val journey: EventJourney, val profileId: String, val eventType: String) : MalePaStatusUsecase
}

/** What the profile pages report to AldaTixViewModel. */
interface AldaTixListener {
    fun onProfileClicked(currentItem: ProfileListItem)
    fun onActionResult(profileId: ProfileId, result: ApiResult<String>, metaKey: MetaKey)
    fun onProfileUpdated(profile: Profile2)
    fun onCtaResult(result: ApiResult<ActionInfo>, metaKey: MetaKey)
}
