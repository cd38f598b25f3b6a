package drswipe

import app.zaltenix.swipe.MatchesAction
import app.zaltenix.swipe.MatchesEffect
import app.zaltenix.swipe.MatchesStatusAction
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeAnimation
import undo.UndoMessage

/** The member's free connects of today are used up: the stack stops taking connects. */
object ConnectLimitReachedAction : MatchesAction()

/** A connect made on the profile page reached the stack's top card: it leaves the stack as connected. */
object ExternalConnectEvent : MatchesEffect()

/** A block or ignore made on the profile page reached the stack's top card: it leaves the stack. */
object ExternalRemovalEvent : MatchesEffect()

/** A card taken back in the undo window is in place again. */
object RollBackCompletedEffect : MatchesStatusAction()

/** The super connect onboarding layer is to show. */
object AlneLixOnBoardingEvent : MatchesEffect()

/** The value prop of the daily recommendations is to show. */
object ValuePropEvent : MatchesEffect()

/** The top card plays the animation of a positive swipe. */
data class SwipeAnimationEffect(val animation: SwipeAnimation) : MatchesStatusAction()

/** A hidden profile's card: the member is asked to unhide it, and the card comes back meanwhile. */
data class UnHideEvent(val undoMessage: UndoMessage, val showOverlay: Boolean = true) : MatchesEffect()
