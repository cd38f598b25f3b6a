/*
 * Acts once on a predicted swipe outcome when member state updates arrive, guarded by a
 * caller-owned flag. It asks the view model for a prediction of a positive swipe, using input from
 * the undo message. It then calls the matching relationship action and, for some outcomes, emits
 * an effect.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import app.matches.effects.CloseEffect
import app.matches.effects.HomeEffect
import app.relationship.state.MemberState
import app.relationship.state.RelationshipViewModel
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Intention
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Prediction
import com.zalvara.android.feature.profile.detail.data.Profile
import undo.UndoMessage
import kotlin.jvm.internal.Ref

internal suspend fun SwipeMatchesContainerViewModel.predictedSwipeAction(
    it: MemberState,
    isPredictActionCalled: Ref.BooleanRef,
    viewModel: SwipeMatchesContainerViewModel,
    currentProfile: Profile,
    removeProfileFromStack: UndoMessage,
    relationshipViewModel: RelationshipViewModel
) {
    // Only the first state update triggers the predicted action
    if (!isPredictActionCalled.element) {
        // Set before the suspending prediction call, so updates that arrive while it runs are
        // skipped.
        isPredictActionCalled.element = true
        val prediction = viewModel.invokePredictSwipe(
            currentProfile,
            Intention.Positive,
            removeProfileFromStack.predictionInput()
        )
        // Any other prediction does nothing, though the flag stays set, so no later update
        // retries.
        when (prediction) {
            Prediction.Connect -> {
                relationshipViewModel.connect()
                viewModel.eventChannel().emit(HomeEffect)
            }

            Prediction.AlneLix -> {
                relationshipViewModel.alneLix()
            }
            Prediction.Accept -> {
                relationshipViewModel.accept()
                viewModel.eventChannel().emit(CloseEffect)
            }

            else -> {}
        }
    }
}
