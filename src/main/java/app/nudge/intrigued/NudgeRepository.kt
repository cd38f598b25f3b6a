/*
 * Sets the contract for a nudge store: which onboarding nudge is current, which profiles were
 * nudged or skipped, how nudge order maps to indexes and screens, and which events were tracked.
 */
package app.nudge.intrigued

import androidx.lifecycle.LiveData
import app.tracking2.EventJourney
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.Nudges
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType

/**
 * Onboarding nudge state, order and tracking. isNudgeSkipped and getMatchData suspend, so call them
 * from a coroutine.
 */
interface NudgeRepository {
    fun showNextNudge()

    suspend fun isNudgeSkipped(profileId: String): Boolean

    fun markProfileNudged(profileId: String)

    fun getCurrentNudge(): Nudges?

    fun resetOnboarding()

    fun dismissNudge()

    /**
     * Returns LiveData, so callers observe the journey status instead of reading it once.
     */
    fun getEventJourneyStatus(profileId: String, eventJourney: EventJourney): LiveData<Boolean>

    /**
     * Not suspending, unlike isNudgeSkipped, so it can be called outside a coroutine.
     */
    fun isNudgeShown(profileId: String): Boolean

    suspend fun getMatchData(profileId: String): MatchData

    fun getNudgeByOrder(nudgeOrder: Int): Int

    fun getNudgeIndex(): Int

    fun getNudgeOrder(nudges: Nudges?): Int

    fun getNudgeOrderForScreen(nudgesOrder: Int, screenType: ScreenType): Int

    fun setCurrentNudge(currentNudge: Nudges, isSkipped: Boolean)

    fun hasTrackedEvent(event: String): Boolean

    fun clearNudgeState()

    fun resetNudges()

    fun getShownNudgeCount(): Int
}
