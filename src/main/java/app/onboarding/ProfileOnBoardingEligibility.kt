/*
 * Checks whether a profile qualifies for onboarding; position defaults to 1 when omitted.
 */
package app.onboarding

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem

interface ProfileOnBoardingEligibility {
    fun isProfileEligibleForOnBoarding(
        currentPosition: Int = 1,
        profile: ProfileListItem
    ): Boolean
}
