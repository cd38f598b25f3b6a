package onboarding

import app.storage.KeyValueStore
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * The matches listing's onboarding steps, each kept under its key in [store]: a step shows while it is pending, and a
 * done or skipped step is pending no more. Nothing sets a step pending but [setOnBoardingPending] and the filter nudge.
 */
class OnBoardingEventsStore(private val store: KeyValueStore) : OnBoardingEventsPort {
    override fun shouldShowOnBoarding() = store.getBoolean(ONBOARDING_PENDING)
    override fun shouldShowProfileTypeOnBoarding(profileType: ProfileTypeConstants) =
        store.getBoolean(ONBOARDING_PENDING + profileType.name)
    override fun isOnBoardingEligible(profileType: ProfileTypeConstants) = shouldShowOnBoarding()
    override fun isMatchesCoachMarkPending() = store.getBoolean(COACH_MARK_PENDING)
    override fun swipeNudgeConfig() = store.getBoolean(SWIPE_NUDGE) to store.getString(SWIPE_NUDGE_TEXT).orEmpty()
    override fun markOnBoardingCompleted() = store.putBoolean(ONBOARDING_PENDING, false)
    override fun markProfileTypeOnBoardingCompleted(profileType: ProfileTypeConstants) =
        store.putBoolean(ONBOARDING_PENDING + profileType.name, false)
    override fun setOnBoardingPending(pending: Boolean) = store.putBoolean(ONBOARDING_PENDING, pending)
    override fun skipOnBoarding() {
        store.putBoolean(ONBOARDING_PENDING, false)
        store.putBoolean(COACH_MARK_PENDING, false)
    }
    override fun setFilterNudgePending(pending: Boolean, source: String) = store.putBoolean(FILTER_NUDGE + source, pending)

    private companion object {
        const val ONBOARDING_PENDING = "matches_onboarding_pending"
        const val COACH_MARK_PENDING = "matches_coach_mark_pending"
        const val SWIPE_NUDGE = "matches_swipe_nudge"
        const val SWIPE_NUDGE_TEXT = "matches_swipe_nudge_text"
        const val FILTER_NUDGE = "matches_filter_nudge_"
    }
}
