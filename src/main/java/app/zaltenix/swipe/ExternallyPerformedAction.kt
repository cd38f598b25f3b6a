/*
 * MatchesAction holding the ActionType nested in ISwipeMatchesContainerAction's Actions, a profile
 * id, two positions and a top ListItem that may be null.
 */
package app.zaltenix.swipe

import app.ui.model.ListItem
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.ISwipeMatchesContainerAction.Actions

data class ExternallyPerformedAction(
	val actionType: Actions.ExternallyPerformedAction.ActionType,
	val profileId: ProfileId,
	val topItem: ListItem?,
	val position: Int,
	val positionWithoutAddOn: Int,
) : MatchesAction()
