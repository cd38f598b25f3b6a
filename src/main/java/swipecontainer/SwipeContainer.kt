package swipecontainer

import android.os.Bundle
import app.matches.effects.RollBackEvent
import app.matches.effects.RollBackToStartEvent
import app.matches.effects.UiEvent
import app.tracking2.EventJourney
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeMatchesState

// States of the swipe container's filter bar, results and undo snackbar.
object FilterIndicatorHidden : SwipeMatchesState()
object FilterIndicatorShown : SwipeMatchesState()
object NoResults : SwipeMatchesState()
object ResultsAvailable : SwipeMatchesState()
object DismissSnackbar : SwipeMatchesState()

// One-off events of the swipe container.
object OpenMatchesPreferences : UiEvent()
object SwitchToListingEvent : UiEvent()
object ResetChildrenEvent : UiEvent()
object ClearStackEvent : UiEvent()
object ReloadStackEvent : UiEvent()
object ReloadChildrenEvent : UiEvent()
object ClearChildrenEvent : UiEvent()
object ShowOnboardingEvent : UiEvent()
object ShowSwitcherTooltipEvent : UiEvent()
object ShowBlueTickFilterEvent : UiEvent()
object ShowValuePropPitch : UiEvent()
object ShowTabValuePropPitch : UiEvent()
data class ActionFailedEvent(val title: String, val message: String?) : UiEvent()
data class PitchStateChanged(val pitchState: Boolean) : UiEvent()
data class ShowConnectCooldown(val profileId: String) : UiEvent()

/** The stack child that brings a swiped card back. */
interface RollBackListener {
    fun onRollBack(rollBackEvent: RollBackEvent)
    fun onRollBackToStart(rollBackToStartEvent: RollBackToStartEvent)
}

/** A child that reports the user's journey on the stack. */
interface EventJourneyProvider {
    fun getEventJourney(): EventJourney
}

/** Connect and accept taken on the top card from outside it. */
interface ConnectAcceptListener {
    fun onConnect()
    fun onAcceptClicked()
}

/** Follows a card swipe from its start to where it settles. */
interface SwipeListener {
    fun onSwipeStarted()
    fun onSwipeSettled()
    fun onSwipeCancelled()
}

interface ICanChangeBottomSheetVisibility {
    fun changeBottomSheetVisibility()
}

interface ICanOpenAlbumView {
    fun openAlbum(bundle: Bundle)
}
