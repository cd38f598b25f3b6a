/*
 * MatchesStatusAction whose single field, actionTypeForUndo, is typed as SwipeMatchesState.
 */
package app.zaltenix.swipe

import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeMatchesState

data class ShowProfileActionSnackBar(
	val actionTypeForUndo: SwipeMatchesState,
	) : MatchesStatusAction()
