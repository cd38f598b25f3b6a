/*
 * Defines the parcelable arguments for opening the profile details list; FromListing carries the
 * profile type, the event journey and whether the opening came from a listing, which
 * initScreenArgs reads.
 */
package com.zalvara.android.feature.profile_details

import android.os.Parcelable
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.parcelize.Parcelize

sealed interface ProfileListingLaunchParams : Parcelable {
    val profileType: ProfileTypeConstants
    val eventJourney: KmmEventJourney

    @Parcelize
    data class FromListing(
        override val profileType: ProfileTypeConstants,
        override val eventJourney: KmmEventJourney,
        val isFromListing: Boolean
    ) : Parcelable, ProfileListingLaunchParams


}
