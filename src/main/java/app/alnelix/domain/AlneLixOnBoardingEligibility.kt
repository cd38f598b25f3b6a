/*
 * Contract for judging a Profile's onboarding eligibility at a list position, which defaults to 1.
 */
package app.alnelix.domain

import com.zalvara.android.feature.profile.detail.data.Profile

interface AlneLixOnBoardingEligibility {
    fun isProfileEligibleForOnBoarding(currentPosition: Int = 1, profile: Profile): Boolean
}
