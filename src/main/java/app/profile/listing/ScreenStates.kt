package app.profile.listing

import app.tracking2.EventJourney
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/** A card of a list asks to open the profile [profileId], found in the list [profileListingType]. */
data class OpenProfileState(
    val profileId: String,
    val profileListingType: ProfileTypeConstants,
    val eventJourney: EventJourney?,
) : ScreenState()

/** A list's "see all" asks to open the whole list [profileListingType]. */
data class OpenMatchesState(val profileListingType: ProfileTypeConstants) : ScreenState()

/** The list [profileType] came back empty; its row is dropped. */
data class RetryState(val profileType: ProfileTypeConstants) : ScreenState()
