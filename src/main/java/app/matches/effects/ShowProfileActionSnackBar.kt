package app.matches.effects

import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeMatchesState
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.UndoActionType

/**
 * A state of the swipe container rather than a UiEvent; it carries the action that an undo would
 * take back.
 */
data class ShowProfileActionSnackBar(
    val actionTypeForUndo: UndoActionType
) : SwipeMatchesState()
