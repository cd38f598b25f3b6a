package com.zalvara.android.feature.profile_details

/** The matches listing screens as their tracking names them. */
sealed class MatchesListingTrackingEvent(val screen: String) {
    class ProfileDetailsScreen : MatchesListingTrackingEvent("profile_details")
}

/** How a profile page was entered or left, as its view tracking reports it. */
enum class ProfilePageEntryStatus {
    PROFILE_VIEW_BEGIN_DIRECT,
    PROFILE_VIEW_END_LEAVE_PROFILE
}
