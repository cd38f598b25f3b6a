package predictor

import com.zalvara.android.feature.matches_stack.presentation.undo_feature.PendingAction
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Intention
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Prediction
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

data class SwipeInput(val profile: Profile, val intention: Intention, val pending: PendingAction? = null)

data class SwipeOutcome(val prediction: Prediction)

/**
 * Works out what a swipe does from the member's relationship with the profile: a profile that
 * wrote to the member is accepted or declined, a hidden one is unhidden, a new one is connected to
 * or skipped, and one already in touch is just passed.
 */
class SwipeActionPredictor {
    fun predict(input: SwipeInput): SwipeOutcome {
        val status = RelationshipStatus.entries.firstOrNull { it.value == input.profile.getContactStatus() }
        val positive = input.intention == Intention.Positive
        val prediction = when (status) {
            RelationshipStatus.PROFILE_CONTACTED, RelationshipStatus.PROFILE_FILTERED_CONTACTED ->
                if (positive) Prediction.Accept else Prediction.Decline
            RelationshipStatus.MEMBER_HIDDEN -> Prediction.UnHide
            null, RelationshipStatus.NOT_CONTACTED, RelationshipStatus.MEMBER_FILTERED, RelationshipStatus.PROFILE_FILTERED ->
                if (positive) Prediction.Connect else Prediction.Ignore
            else -> Prediction.Ignore
        }
        return SwipeOutcome(prediction)
    }
}
