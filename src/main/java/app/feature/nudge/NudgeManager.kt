package app.feature.nudge

import androidx.lifecycle.LiveData
import app.tracking2.EventJourney
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.Nudges
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ThirdNudgeType

/**
 * Interface for managing nudge functionality
 */
interface NudgeManager {

    fun isNudgeEnabled(): Boolean
    fun getThirdNudgeType(): ThirdNudgeType


    /**
     * Suspends, so it must be called from a coroutine; the answer comes from the launch data as a
     * whole.
     */
    suspend fun shouldShowNudge(data: NudgeLaunchData): Boolean

    /**
     * A null result means no nudge is chosen for that screen type.
     */
    fun getNudgeForScreen(screenType: ScreenType): Nudges?

    /**
     * Observe the connect-sent state for the given profile.
     */
    fun observeConnectSent(profileId: String, eventJourney: EventJourney): LiveData<Boolean>

    /**
     * Handle the result of a connect sent from a nudge.
     */
    fun onConnectNudgeResult(isNudgeConnectSent: Boolean, nudgeType: Nudges, onConnectSuccess: () -> Unit)

    /**
     * Mark nudge as shown
     */
    fun markNudgeShown(nudgeType: Nudges)

    /**
     * Save the current nudge details
     */
    fun saveCurrentNudge(currentNudge: Nudges)

    /**
     * Clear all nudge state.
     */
    fun clearNudgeState()
}
