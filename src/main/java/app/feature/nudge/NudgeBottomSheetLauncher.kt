/*
 * Shows the onboarding nudge bottom sheets. Each public method hands off to a private builder,
 * which creates a dialog fragment from the given NudgeBottomSheetData, makes it cancelable,
 * attaches the caller's connect (or continue) and dismiss callbacks, and adds it to the
 * FragmentManager in a new transaction. For the third nudge, the ThirdNudgeType picks either the
 * with-photo or the without-photo fragment. DELAY_BOTTOM_SHEET is read by
 * NudgeOnBoardingCoordinator to wait before reporting a successful connect.
 */
package app.feature.nudge

import androidx.fragment.app.FragmentManager
import app.feature.nudge.sheet.NudgeBottomSheetData
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ThirdNudgeType
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet.ContextualNudgeBottomSheetDialogFragment
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet.ThirdNudgeWithPhotoBottomSheetDialogFragment
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet.ThirdNudgeWithoutPhotoBottomSheetDialogFragment

object NudgeBottomSheetLauncher {

    /**
     * The connect callback receives the profile id reported by the contextual sheet; the dismiss
     * callback takes no arguments.
     */
    fun showContextualNudge(
        fragmentManager: FragmentManager,
        nudgeBottomSheetData: NudgeBottomSheetData,
        onConnect: (profileId: String) -> Unit,
        onDismiss: () -> Unit
    ) {
        showContextualSheet(
            fragmentManager,
            nudgeBottomSheetData,
            onConnect,
            onDismiss
        )
    }

    fun showThirdNudge(
        fragmentManager: FragmentManager,
        nudgeBottomSheetData: NudgeBottomSheetData,
        thirdNudgeType: ThirdNudgeType,
        onConnect: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        showThirdNudgeSheet(
            fragmentManager,
            nudgeBottomSheetData,
            thirdNudgeType,
            onConnect,
            onDismiss
        )
    }

    private fun showContextualSheet(
        fragmentManager: FragmentManager,
        nudgeBottomSheetData: NudgeBottomSheetData,
        onConnect: (profileId: String) -> Unit,
        onDismiss: () -> Unit
    ) {
        // The callbacks are registered on the fragment before the transaction adds it, so they are
        // in place by the time the dialog can be tapped or dismissed.
        val sheet =
            ContextualNudgeBottomSheetDialogFragment.getInstance(nudgeBottomSheetData).apply {
                isCancelable = true
                onDismiss {
                    onDismiss.invoke()
                }
                onConnect { profileId ->
                    onConnect.invoke(profileId)
                }
            }

        // commitAllowingStateLoss lets the add go through after the host has saved its state. If
        // the transaction still throws IllegalStateException, the sheet is not shown, neither
        // callback ever runs, and the caller is not told.
        try {
            fragmentManager.beginTransaction()
                .add(sheet, "ContextualNudgeOnBoardingBottomSheet")
                .commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun showThirdNudgeSheet(
        fragmentManager: FragmentManager,
        nudgeBottomSheetData: NudgeBottomSheetData,
        thirdNudgeType: ThirdNudgeType,
        onConnect: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // The when covers every ThirdNudgeType value with no else, so a new type will not compile
        // until a branch is added here.
        val sheet = when (thirdNudgeType) {
            ThirdNudgeType.with_photo -> ThirdNudgeWithPhotoBottomSheetDialogFragment.getInstance(
                nudgeBottomSheetData
            )
                .apply {
                    isCancelable = true
                    // The caller's connect callback is attached as the sheet's continue action, so
                    // pressing continue is what counts as connecting for the third nudge.
                    onContinue(onConnect)
                    onDismiss(onDismiss)
                }

            ThirdNudgeType.without_photo -> ThirdNudgeWithoutPhotoBottomSheetDialogFragment.getInstance(
                nudgeBottomSheetData
            )
                .apply {
                    isCancelable = true
                    onContinue(onConnect)
                    onDismiss(onDismiss)
                }

        }

        try {
            fragmentManager.beginTransaction()
                .add(sheet, "ThirdNudgeOnBoardingBottomSheet")
                .commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * The delay in milliseconds, here 1000 ms, that the coordinator waits before it invokes its
     * connect-success callback.
     */
    const val DELAY_BOTTOM_SHEET = 1000L
}
