package stackactions

import app.zaltenix.swipe.MatchesAction
import app.zaltenix.swipe.MatchesEffect
import app.zaltenix.swipe.MatchesStatusAction
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeMatchesState
import limits.FreeSuperConnectLimit
import undo.PendingUndo

/** The daily recommendations stack's card actions, effects and states beside those of app.zaltenix.swipe. */

/** The member asks whether a super connect is left. */
object CheckAlneLixAvailability : MatchesAction()

/** A connect sent at once, without the undo window. */
data class DirectConnectAction(val profileId: ProfileId, val position: Int, val positionWithoutAddOn: Int) : MatchesAction()

/** The card's options menu opened. */
object MenuOpened : MatchesAction()

/** "Not now" on a card: the card leaves the stack, behind the undo window. */
data class NotNowProfileAction(val profileId: ProfileId, val position: Int, val positionWithoutAddOn: Int) : MatchesAction()

/** The super connect sheet is done. */
object OnAlneLixCompleted : MatchesAction()

/** The undo button of the stack. */
object UndoClicked : MatchesAction()

/** A pending swipe is applied at once (its undo window closes). */
data class ApplyPendingAction(val pendingUndo: PendingUndo, val showOverlay: Boolean = true) : MatchesEffect()

/** The free super connects are used up for now. */
data class ShowFreeAlneLixLimit(val limit: FreeSuperConnectLimit) : MatchesEffect()

/** The tooltip over the card's options menu. */
object ShowMenuTooltip : MatchesEffect()

/** The top card leaves to the left (not now, decline, block, report). */
object SwipeLeftEffect : MatchesEffect()

/** The top card leaves to the right (connect, accept). */
object SwipeRightEffect : MatchesEffect()

/** The swipe state returns to idle. */
object ResetSwipeState : MatchesStatusAction()

/** The swipe state of the stack (a connect or accept in progress). */
data class UpdateSwipeState(val state: SwipeMatchesState) : MatchesStatusAction()

/** Whether a super connect is left. */
data class AlneLixAvailabilityChanged(val isAvailable: Boolean) : MatchesStatusAction()
