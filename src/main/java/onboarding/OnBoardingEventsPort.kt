package onboarding

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * The onboarding steps of the matches listing (the welcome onboarding, a profile type's own
 * onboarding, the complete-your-profile card, the coach mark, the swipe and filter nudges): which
 * are still to show, and marking them done.
 */
interface OnBoardingEventsPort {
    fun shouldShowOnBoarding(): Boolean
    fun shouldShowProfileTypeOnBoarding(profileType: ProfileTypeConstants): Boolean
    fun isOnBoardingEligible(profileType: ProfileTypeConstants): Boolean
    fun isMatchesCoachMarkPending(): Boolean
    /** Whether the swipe nudge is on, and the text it shows. */
    fun swipeNudgeConfig(): Pair<Boolean, String>
    fun markOnBoardingCompleted()
    fun markProfileTypeOnBoardingCompleted(profileType: ProfileTypeConstants)
    fun setOnBoardingPending(pending: Boolean)
    fun skipOnBoarding()
    fun setFilterNudgePending(pending: Boolean, source: String)
}
