package app.feature.nudge

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.main.postLaunchSetup.model.MinGapBetweenNudges
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType

/**
 * Tracks minimum gaps between nudges and the profiles that were nudged.
 */
class NudgeGapTracker(
    private val preferenceHelper: IPreferenceHelper
) {

    private var minGapBetweenNudges: MinGapBetweenNudges? = null
    /**
     * Entries survive clearNudgeSession, so hasNudgedProfile stays true for a profile until
     * resetNudgeState.
     */
    private val nudgedProfileIds = mutableSetOf<String>()

    // Profile ids nudged in the current session; cleared separately from nudgedProfileIds
    private val nudgeSessionIds = mutableSetOf<String>()

    /**
     * Caches the preference on first use. A null preference is read again on the next call; only
     * resetNudgeState drops a cached value.
     */
    private fun loadMinGapBetweenNudges() {
        if (minGapBetweenNudges == null) {
            minGapBetweenNudges = preferenceHelper.minGapBetweenNudges
        }
    }

    fun getMinGapForNudge(nudgesOrder: Int, screenType: ScreenType): Int {
        loadMinGapBetweenNudges()

        // The first nudge (order 0) needs no gap.
        if (nudgesOrder == 0) {
            return 0
        }

        // Order 1 is the second nudge and 2 the third, matching the config field names. A missing
        // value falls back to a gap of 1, and any other order gets 0.
        return when (nudgesOrder) {
            1 -> when (screenType) {
                ScreenType.Listing -> minGapBetweenNudges?.secondNudgeScroll ?: 1
                ScreenType.FullProfileView -> minGapBetweenNudges?.secondNudgeFPV ?: 1
            }

            2 -> when(screenType) {
                ScreenType.FullProfileView -> minGapBetweenNudges?.thirdNudgeFPV ?: 1
                ScreenType.Listing -> minGapBetweenNudges?.thirdNudgeScroll ?: 1
            }

            else -> 0
        }
    }


    /**
     * Get the current nudge session count
     */
    fun getNudgeSessionCount(): Int {
        // Counts distinct profiles, since recording the same id twice adds nothing.
        return nudgeSessionIds.size
    }

    /**
     * Check if a profile id has already been nudged
     */
    fun hasNudgedProfile(profileId: String): Boolean {
        return nudgedProfileIds.contains(profileId)
    }

    /**
     * Record a nudged profile id
     */
    fun recordNudgedProfile(profileId: String) {
        nudgedProfileIds.add(profileId)
        nudgeSessionIds.add(profileId)
    }

    /**
     * Clear session-based nudge tracking
     */
    fun clearNudgeSession() {
        nudgeSessionIds.clear()
    }

    /**
     * Reset nudge state
     */
    fun resetNudgeState() {
        // Clearing the cache makes the next gap lookup read preferences again.
        minGapBetweenNudges = null
        nudgedProfileIds.clear()
        clearNudgeSession()
    }
}
