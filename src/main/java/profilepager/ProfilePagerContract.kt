package profilepager

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/** The pager's state: empty while the pages load, then the profile types that have profiles, in order. */
sealed interface EventListingUiState {
    object EmptyState : EventListingUiState
    data class LoadedState(val eventTypes: List<ProfileTypeConstants>) : EventListingUiState
}

sealed interface ProfilePagerEvent {
    data class ShowAlert(val title: String, val message: String) : ProfilePagerEvent
}

sealed interface ProfilePagerAction {
    /** The types to page through, in the order shown; loads every page. */
    data class SetProfileTypes(val profileTypes: List<ProfileTypeConstants>) : ProfilePagerAction
    object Refresh : ProfilePagerAction
}

/** The name the profile pager screens use for their view model. */
typealias ProfileViewModel = app.profile.pager.ProfilePagerContract
