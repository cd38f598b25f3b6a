package swipecallbacks

import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType
import identity.ItemIdentifier

/** The swipe container's children that start or stop work with the matches tab. */
interface TabRefreshable {
    fun onResumeTab()
    fun onVisibleTab()
}

/** The swipe container's children that act on a reset, reload or clear of the stack. */
interface ChildActions {
    fun onResetRequested()
    fun onReloadRequested()
    fun onClearRequested()
}

/** A child that can say which card is on top. */
interface ChildProfileProvider {
    fun currentProfile(): ItemIdentifier?
}

/** The swipe container's children that bring back a swiped card. */
typealias RollbackListener = swipecontainer.RollBackListener

/** A screen hosted in the matches tab. */
interface MatchesTabHost

/** The host of a layer shown over the stack, told when the user touches it. */
interface ChildLayerListener {
    fun onUserInteraction()
}

/** Maps an action done on the profile page to the kind the stack replays. */
object ActionTypeMapper {
    fun map(action: ACTIONS): ActionType = when (action) {
        ACTIONS.CONNECT -> ActionType.Connect
        ACTIONS.SUPER_CONNECT -> ActionType.AlneLix
        ACTIONS.ACCEPT -> ActionType.Accept
        ACTIONS.DECLINE -> ActionType.Ignored
        else -> ActionType.Other
    }
}
