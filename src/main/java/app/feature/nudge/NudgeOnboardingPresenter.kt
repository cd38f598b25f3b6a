/*
 * Decides whether an onboarding nudge may appear, and which one, on profile-list screens. Each
 * gate combines a preference flag that defaults to false when absent, a female gender check, a
 * quota comparing the repository's shown-nudge count with a preference maximum, and membership of
 * the profile type in a fixed list. All progress state (current nudge, counts, per-profile flags)
 * lives in the repository, and this class only sequences calls to it.
 */
package app.feature.nudge

import androidx.lifecycle.LiveData
import app.nudge.intrigued.NudgeRepository
import app.tracking2.EventJourney
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.Nudges
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ThirdNudgeType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class NudgeOnboardingPresenter(
    private val prefs: IPreferenceHelper,
    private val nudgeRepo: NudgeRepository
) : NudgeManager {

    /**
     * Profile types on which nudges can appear; any type not listed makes shouldShowNudge return
     * false before the repository is asked about the profile.
     */
    private val profileTypes by lazy {
        listOf(
            ProfileTypeConstants.matches,
            ProfileTypeConstants.most_preferred,
            ProfileTypeConstants.preferred,
            ProfileTypeConstants.featured,
            ProfileTypeConstants.near_me,
            ProfileTypeConstants.shortlisted,
            ProfileTypeConstants.recent_visitors,
            ProfileTypeConstants.broader,
            ProfileTypeConstants.broader_unviewed,
            ProfileTypeConstants.broader_viewed,
            ProfileTypeConstants.reverse,
            ProfileTypeConstants.reverse_unviewed,
            ProfileTypeConstants.reverse_viewed,
            ProfileTypeConstants.recently_viewed,
            ProfileTypeConstants.recently_joined,
            ProfileTypeConstants.discovery_recently_joined,
            ProfileTypeConstants.discovery_recently_joined_viewed,
            ProfileTypeConstants.discovery_recently_joined_unviewed,
            ProfileTypeConstants.discovery_premium,
            ProfileTypeConstants.discovery_premium_viewed,
            ProfileTypeConstants.discovery_premium_unviewed,
            ProfileTypeConstants.search_by_criteria,
            ProfileTypeConstants.search_by_id,
            ProfileTypeConstants.def,
            ProfileTypeConstants.daily_recommendations
        )
    }

    /**
     * A missing preference or shouldShowNudge value counts as false, and the quota is checked only
     * when the flag is true.
     */
    private fun isNudgeAllowed() =
        (prefs.matchesOnBoardingNudgePreference?.shouldShowNudge ?: false) && hasNudgeQuota()

    /**
     * Converts the nudge to its order, then asks the repository for that order's threshold on the
     * given screen; getNudgeForScreen compares the nudge index against this value.
     */
    private fun resolveNudgeLimit(nudge: Nudges?, screenType: ScreenType): Int =
        nudgeRepo.getNudgeOrderForScreen(nudgeRepo.getNudgeOrder(nudge), screenType)

    /**
     * Strictly less than: with a maximum of 3, counts 0 through 2 pass and 3 blocks.
     */
    private fun hasNudgeQuota(): Boolean =
        nudgeRepo.getShownNudgeCount() < prefs.getMaxCountAllowedForNudge()

    private fun isFemale(): Boolean = GenderEnum.FEMALE == prefs.getGender()

    private fun isFemaleNudgeEligible(): Boolean = isFemale() && isNudgeAllowed()

    private fun isEligibleProfileType(profileTypeConstants: ProfileTypeConstants): Boolean =
        profileTypes.contains(profileTypeConstants) && isFemaleNudgeEligible()

    /**
     * Once the shown count reaches the threshold for the current nudge's order, the repository
     * advances to the next nudge and dismisses, then the previous current nudge is stored again
     * with the flag true; a null current nudge skips only that last step.
     */
    private fun advanceNudgeIfExhausted() {
        val index = nudgeRepo.getShownNudgeCount()
        val currentNudge = nudgeRepo.getCurrentNudge()
        val order = nudgeRepo.getNudgeOrder(currentNudge)
        val limit = nudgeRepo.getNudgeByOrder(order)
        if (index >= limit) {
            nudgeRepo.showNextNudge()
            nudgeRepo.dismissNudge()
            currentNudge?.let { nudgeRepo.setCurrentNudge(it, true) }
        }
    }

    private fun resetNudgeCounter() = nudgeRepo.resetOnboarding()

    /**
     * Stores the nudge with the flag false before dismissing; both callers clear repository state
     * first.
     */
    private fun markNudgeShown2(nudgeType: Nudges) {
        nudgeRepo.setCurrentNudge(nudgeType, false)
        nudgeRepo.dismissNudge()
    }

    /**
     * Passes only when the profile type is eligible and the repository reports the profile as
     * skipped, not yet shown, and the event as tracked; marking the profile as nudged happens only
     * on a true result.
     */
    override suspend fun shouldShowNudge(data: NudgeLaunchData): Boolean {
        if (!isEligibleProfileType(data.profileTypeConstants)) return false

        val profileId = data.profileId
        if (!nudgeRepo.isNudgeSkipped(profileId)) return false

        return if (!nudgeRepo.isNudgeShown(profileId)
            && nudgeRepo.hasTrackedEvent(data.event)
        ) {
            nudgeRepo.markProfileNudged(profileId)
            true
        } else false
    }

    override fun observeConnectSent(
        profileId: String,
        eventJourney: EventJourney
    ): LiveData<Boolean> = nudgeRepo.getEventJourneyStatus(profileId, eventJourney)

    override fun onConnectNudgeResult(
        isNudgeConnectSent: Boolean,
        nudgeType: Nudges,
        onConnectSuccess: () -> Unit
    ) {
        // A false result leaves all state untouched and does not invoke the callback.
        if (isNudgeConnectSent) {
            nudgeRepo.clearNudgeState()
            markNudgeShown2(nudgeType)
            // Runs after markNudgeShown2, so the counter reset and exhaustion check see the nudge
            // just stored.
            clearNudgeState()
            onConnectSuccess()
        }
    }

    override fun markNudgeShown(nudgeType: Nudges) {
        nudgeRepo.clearNudgeState()
        markNudgeShown2(nudgeType)
    }

    override fun getThirdNudgeType(): ThirdNudgeType {
        // Only an explicit false selects without_photo; a null at any level of the preference
        // chain gives with_photo.
        val hasPhoto = prefs.matchesOnBoardingNudgePreference?.nudgeContent?.thirdNudgeContent?.with_photo != false
        return if (hasPhoto) ThirdNudgeType.with_photo else ThirdNudgeType.without_photo
    }

    override fun isNudgeEnabled(): Boolean = isFemaleNudgeEligible()

    /**
     * The counter is reset before advanceNudgeIfExhausted reads the shown count, so that check
     * sees the count as resetOnboarding left it.
     */
    override fun clearNudgeState() {
        resetNudgeCounter()
        advanceNudgeIfExhausted()
    }

    override fun saveCurrentNudge(currentNudge: Nudges) {
        nudgeRepo.clearNudgeState()
        nudgeRepo.dismissNudge()
        nudgeRepo.setCurrentNudge(currentNudge, false)
    }

    override fun getNudgeForScreen(screenType: ScreenType): Nudges? {
        val nudge = nudgeRepo.getCurrentNudge()
        val current = nudgeRepo.getNudgeIndex()
        val limit = resolveNudgeLimit(nudge, screenType)
        // Example: with index 2 and limit 3 the result is null; with index 4 the current nudge is
        // returned.
        return if (current <= limit) null else nudge
    }
}
