/*
 * Decides whether an onboarding nudge should appear, picks which one, and reacts to the user's
 * choice on the sheet. showNudge runs in the lifecycle owner's coroutine scope. NudgeManager first
 * decides whether a nudge is due, then maps the screen type to the first, second or third nudge,
 * and NudgeBottomSheetLauncher shows the sheet. Dismissing any nudge saves it as the current
 * nudge. Connecting from the first or second nudge starts observing whether the connect was sent,
 * and continuing from the third marks it shown. resetNudgeIfNeeded clears the stored nudge state,
 * but only while nudges are enabled.
 */
package app.feature.nudge

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.feature.nudge.sheet.NudgeBottomSheetData
import app.tracking2.EventJourney
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.Nudges
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NudgeOnBoardingCoordinator(
    private val nudgeOnBoardingUseCase: NudgeManager
) {

    /**
     * Observes the connect-sent LiveData for this profile and journey, scoped to lifecycleOwner.
     * Each emission goes to onConnectNudgeResult together with the nudge. When NudgeManager calls
     * back, the code waits DELAY_BOTTOM_SHEET (1000 ms) in the owner's scope and then runs
     * onConnectSuccess. Each call registers a fresh observer, so connecting twice leaves two
     * observers running.
     */
    private fun observeNudgeVisibility(
        lifecycleOwner: LifecycleOwner,
        nudgeShownRecord: NudgeBottomSheetData,
        eventJourney: EventJourney,
        onConnectSuccess: () -> Unit
    ) {
        nudgeOnBoardingUseCase.observeConnectSent(nudgeShownRecord.profileId, eventJourney)
            .observe(lifecycleOwner, Observer { isConnectSend ->
                nudgeOnBoardingUseCase.onConnectNudgeResult(isConnectSend, nudgeShownRecord.nudge) {
                    lifecycleOwner.lifecycleScope.launch {
                        delay(NudgeBottomSheetLauncher.DELAY_BOTTOM_SHEET)
                        onConnectSuccess.invoke()
                    }
                }
            })
    }

    /**
     * Main entry point to check and show “nudge” if needed.
     *
     * @param fragmentManager Fragment manager for bottom sheet
     * @param nudgeLaunchData Contains screen type, profile ID and event journey
     * @param lifecycleOwner Scope for coroutines
     */
    fun showNudge(
        fragmentManager: FragmentManager,
        nudgeLaunchData: NudgeLaunchData,
        lifecycleOwner: LifecycleOwner,
        onConnectSuccess: () -> Unit,
        nudgeShown: NudgeBottomSheetData? = null,
    ) {
        // The check and the sheet run in a coroutine tied to the owner. If the owner is destroyed
        // before that work finishes, no sheet appears and no callbacks are wired.
        lifecycleOwner.lifecycleScope.launch {
            if (nudgeOnBoardingUseCase.shouldShowNudge(nudgeLaunchData)) {
                val nudge = nudgeOnBoardingUseCase.getNudgeForScreen(nudgeLaunchData.screenType)
                when (nudge) {
                    Nudges.first -> {
                        val nudgeShownRecord = NudgeBottomSheetData(nudgeLaunchData.profileId, Nudges.first)
                        NudgeBottomSheetLauncher.showContextualNudge(
                            fragmentManager,
                            nudgeShownRecord,
                            { observeNudgeVisibility(lifecycleOwner, nudgeShownRecord, nudgeLaunchData.eventJourney, onConnectSuccess) },
                            {
                                nudgeOnBoardingUseCase.saveCurrentNudge(Nudges.first)
                            }
                        )
                    }

                    Nudges.second -> {
                        val nudgeShownRecord = NudgeBottomSheetData(nudgeLaunchData.profileId, Nudges.second)
                        NudgeBottomSheetLauncher.showContextualNudge(
                            fragmentManager,
                            nudgeShownRecord,
                            { observeNudgeVisibility(lifecycleOwner, nudgeShownRecord, nudgeLaunchData.eventJourney, onConnectSuccess) },
                            {
                                nudgeOnBoardingUseCase.saveCurrentNudge(Nudges.second)
                            }
                        )
                    }

                    Nudges.third -> {
                        val nudgeShownRecord = NudgeBottomSheetData(nudgeLaunchData.profileId, Nudges.third)
                        // Asked only when the third nudge is chosen; the answer selects the
                        // with-photo or without-photo sheet.
                        val thirdNudgeType = nudgeOnBoardingUseCase.getThirdNudgeType()
                        NudgeBottomSheetLauncher.showThirdNudge(
                            fragmentManager,
                            nudgeShownRecord,
                            thirdNudgeType,
                            {
                                // Only pressing continue marks the third nudge shown. Dismissing
                                // it only saves it as the current nudge.
                                nudgeOnBoardingUseCase.markNudgeShown(Nudges.third)
                            },
                            {
                                nudgeOnBoardingUseCase.saveCurrentNudge(Nudges.third)
                            }
                        )
                    }

                    // With no nudge for this screen, nothing is shown, even though shouldShowNudge
                    // returned true.
                    null -> Unit
                }
            }
        }
    }

    /**
     * Does nothing while nudges are disabled, so the stored state survives until they are enabled
     * again.
     */
    fun resetNudgeIfNeeded() {
        if (nudgeOnBoardingUseCase.isNudgeEnabled()) {
            nudgeOnBoardingUseCase.clearNudgeState()
        }
    }

}
