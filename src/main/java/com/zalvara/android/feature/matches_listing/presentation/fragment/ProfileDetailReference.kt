/*
 * Forwards a profile id, profile type tag and event journey to the fragment's openProfileDetail,
 * letting it stand in wherever a three-argument callback is expected.
 */
package com.zalvara.android.feature.matches_listing.presentation.fragment

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.tracking2.EventJourney as IEventJourney

internal class ProfileDetailReference(private val fragment: MatchesListingFragment) : (String, ProfileTypeConstants, IEventJourney) -> Unit {
    override fun invoke(profileId: String, profileTag: ProfileTypeConstants, journey: IEventJourney) =
        fragment.openProfileDetail(profileId, profileTag, journey)
}
