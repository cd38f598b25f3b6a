/*
 * Builds a queue of onboarding nudges from a stored display order and a stored resume point, then
 * hands them out one at a time. The queue loads lazily on the first peekNudge or indexOfNudge
 * call, and reset clears it so the next such call reloads. popNextNudge and consumeNudge both
 * remove the head, but neither triggers loading, so calling them before any peek returns null.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.nudge

import app.valueprop.NudgeConfig
import com.zalvara.android.data.preference.IPreferenceHelper
import java.util.ArrayDeque

class NudgeManager(private val preferenceHelper: IPreferenceHelper) {
    private val pendingNudges: ArrayDeque<Nudges> = ArrayDeque()
    private val nudgeDataLazy = lazy {
        preferenceHelper.nudgeToBeShownDataPreference
    }
    private var nudgeOrder = listOf(
        Nudges.third.value,
        Nudges.first.value,
        Nudges.second.value
    )
    private val nudgeDataPreference: NudgeConfig? by nudgeDataLazy
    private var loaded : Boolean = false

    private fun loadNudgeQueue() {
        loaded = true
        // A stored order replaces the current one; without it, the built-in or previously loaded
        // order stays.
        nudgeOrder = nudgeDataPreference?.nudgeOrderList?: nudgeOrder
        val firstNudge = nudgeOrder.firstOrNull() ?: Nudges.third.value

        val currentNudgeStr = preferenceHelper.matchesOnBoardingNudgePreference?.nudge_to_be_shown ?: firstNudge
        val nudgeStartingPoint = currentNudgeStr.ifBlank { firstNudge  }

        // With the default order and a saved connect_now_first, the index is 1 and the queue holds
        // first then second; a saved value missing from the order gives -1 and leaves the queue
        // empty.
        val nudgeStartingPosIdx = nudgeOrder.indexOf(nudgeStartingPoint)

        if(nudgeStartingPosIdx != -1) {
            for (nudgeValue in nudgeOrder.subList(nudgeStartingPosIdx, nudgeOrder.size)) {
                try {
                    // Unknown nudge values are skipped
                    Nudges.fromValue(nudgeValue)?.let { nudge ->
                        pendingNudges.add(nudge)
                    }
                } catch (e: IllegalArgumentException) {
                    //ignore
                }
            }
        }
    }

    private fun popNudge(): Nudges? = if (!pendingNudges.isEmpty())pendingNudges.pop() else null

    fun peekNudge(): Nudges? {
        if(!loaded){
            loadNudgeQueue()
        }
        return if (pendingNudges.isEmpty()) {
            null
        } else {
            pendingNudges.peek()
        }
    }

    fun indexOfNudge(nudges: Nudges?) : Int{
        if(!loaded){
            loadNudgeQueue()
        }
        if(nudges == null){
            return -1
        }
        return nudgeOrder.indexOf(nudges.value)
    }

    fun getNudgeDisplayCount(currentNudgeOrder: Int) : Int {
        // Positions 0, 1 and 2 read their minimum-connect thresholds from config, falling back to
        // 1, 2 and 2 when config or the field is null; any other position gives 0.
        return when (currentNudgeOrder) {
            0 -> nudgeDataPreference?.first_nudge_min_connect_to_skip ?: 1
            1 -> nudgeDataPreference?.second_nudge_min_connect_to_skip ?: 2
            2 -> nudgeDataPreference?.third_nudge_min_connect_to_skip ?: 2
            else -> 0
        }
    }


    fun popNextNudge(): Nudges? {
        return popNudge()
    }

    fun consumeNudge(): Nudges? = popNudge()

    fun reset(){
        loaded = false
        pendingNudges.clear()
    }
}
