package app.matches.effects

import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeMatchesState

/**
 * This is a UiCommand rather than a UiEvent; it carries the state that an undo would act on.
 */
data class ShowProfileActionSnackBar(
    val actionTypeForUndo: SwipeMatchesState
) : UiCommand()
