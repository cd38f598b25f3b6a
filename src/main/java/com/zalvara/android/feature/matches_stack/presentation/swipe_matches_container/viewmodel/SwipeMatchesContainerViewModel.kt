/*
 * Turns each dispatched container action into tracking, store updates, state emissions for the
 * filter bar, results and snackbar, or one-off UiEvents for the screen. A swipe is first resolved
 * by the predictor from the stored profile. Connect, AlneLix and accept are then queued in the
 * undo use case behind a snackbar, while declines and skips go straight to a fresh relationship
 * view model. The undo use case's events are collected once the screen is visible: they dismiss
 * the snackbar and send the action on, or roll the card back on timeout. Each relationship request
 * cancels the state collection started for the previous one.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.matches.effects.OpenPaymentPageEvent
import app.matches.effects.RefineSearchEvent
import app.matches.effects.ReportMisuseWizardEvent
import app.matches.effects.RollBackEvent
import app.matches.effects.ShowProfileActionSnackBar
import app.matches.effects.UiEvent
import app.recent.RecentProfileStore
import app.tracking.EventTracker
import app.tracking2.EventJourney
import app.valueprop.PropVisibilityStore
import base.mvi.BaseFlowViewModel
import bluetick.BlueTickLocalStorage
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.ISwipeMatchesContainerAction.Actions
import com.zalvara.android.feature.matches_stack.presentation.undo_feature.PendingAction
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Intention
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Prediction
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import predictor.SwipeActionPredictor
import profile.engagement.PageRepository
import predictor.SwipeInput
import profiledetail.ProfileDetailRepository
import app.relationship.state.RelationshipViewModel
import swipecontainer.ActionFailedEvent
import swipecontainer.ClearChildrenEvent
import swipecontainer.DismissSnackbar
import swipecontainer.NoResults
import swipecontainer.OpenMatchesPreferences
import swipecontainer.ReloadChildrenEvent
import swipecontainer.ReloadStackEvent
import swipecontainer.ResultsAvailable
import swipecontainer.ShowOnboardingEvent
import swipecontainer.ShowValuePropPitch
import swipecontainer.SwitchToListingEvent
import undo.UndoEvent
import undo.UndoMessage
import undo.UndoUsecase
import kotlin.jvm.internal.Ref

/**
 * The swipe matches container's view model. A right swipe is predicted from the member's
 * relationship with the profile; connect and accept wait in the undo window behind a snackbar and
 * are sent through a relationship view model when it closes (and the profile joins the connected
 * list), while an undo rolls the card back. The filter bar's refine opens the refine screens on the
 * stack listing's search key; once a refine is applied the listing loads again.
 * States go to the filter bar, results and snackbar; one-off UiEvents to the screen.
 */
class SwipeMatchesContainerViewModel(
    private val swipePredictor: SwipeActionPredictor,
    private val profileDetailRepo: ProfileDetailRepository,
    private val undoUsecase: UndoUsecase,
    private val relationshipViewModelProvider: Provider<RelationshipViewModel>,
    private val trackerManager: EventTracker,
    private val blueTickLocalStorage: BlueTickLocalStorage,
    private val propVisibilityStore: PropVisibilityStore,
    private val recentProfileStore: RecentProfileStore,
    private val pageRepository: PageRepository,
) : BaseFlowViewModel<SwipeMatchesState, UiEvent>() {

    /**
     * Replaced on ScreenVisible or by setEventJourney. Its tracking params go into every track
     * call, and it is passed as the MetaKey on every relationship load.
     */
    private var eventJourney: EventJourney = EventJourney()
    /**
     * Stays matches until ScreenVisible gives the real type. The prop flags, the refine key lookup
     * and the profile reload all use it.
     */
    private var profileType: ProfileTypeConstants = ProfileTypeConstants.matches
    private var onDismissCallback: (() -> EventJourney?)? = null
    /**
     * The collection of the current relationship view model's state. It is cancelled and replaced
     * on each new relationship request.
     */
    private var actionJob: Job? = null
    /**
     * Keeps the undo events from being collected more than once when ScreenVisible arrives again.
     * A second collection would send each undo action twice.
     */
    private var undoObserved = false

    fun getBlueTickLocalStorage(): BlueTickLocalStorage = blueTickLocalStorage

    fun setOnDismissCallback(callback: (() -> EventJourney?)?) {
        onDismissCallback = callback
    }

    fun getOnDismissCallback(): (() -> EventJourney?)? = onDismissCallback

    fun setEventJourney(journey: EventJourney) {
        eventJourney = journey
    }

    /**
     * Passes the profile, the intention and any pending action to the predictor, and returns only
     * the prediction part of its output.
     */
    fun invokePredictSwipe(profile: Profile, intention: Intention, pending: PendingAction?): Prediction =
        swipePredictor.predict(SwipeInput(profile, intention, pending)).prediction

    /** A declined card leaves the stack: the snackbar of an earlier swipe goes with it. */
    suspend fun onDecline() {
        stateChannel().emit(DismissSnackbar)
    }

    /** Shows the error of a failed relationship request, and brings the card back. */
    suspend fun invokeHandleConnectError(response: Resource<ActionResponse>, profileId: String) {
        // Returns without doing anything for any other status, so callers can pass every response
        // through it.
        if (response.status != Status.ERROR && response.status != Status.UNSUCCESSFUL) return
        val header = response.errorModel?.header?.toString().orEmpty()
        eventChannel().emit(ActionFailedEvent(header, response.message))
        // The card is rolled back as a pending positive action, matching how queue stores connect,
        // AlneLix and accept alike.
        eventChannel().emit(RollBackEvent(UndoMessage(ProfileId(profileId), PendingAction.Positive), false))
    }

    fun dispatchAction(action: ISwipeMatchesContainerAction) {
        // Each action runs in its own coroutine on viewModelScope, so callers need not suspend,
        // and the work stops when the view model is cleared.
        viewModelScope.launch { handle(action) }
    }

    private suspend fun handle(action: ISwipeMatchesContainerAction) {
        when (action) {
            is Actions.ScreenVisible -> onScreenVisible(action)
            // Drops whatever still waits in the undo window when the screen goes.
            Actions.Destroyed -> undoUsecase.clear()
            Actions.OnboardingCompleted -> propVisibilityStore.markPropShown(profileType)
            Actions.StackDataCleared -> eventChannel().emit(ClearChildrenEvent)
            Actions.StackExhausted -> stateChannel().emit(NoResults)
            // The filter bar's refine opens the refine screens on the stack listing's search key (its first page's key).
            Actions.FilterClicked -> eventChannel().emit(RefineSearchEvent(pageRepository.getPagingData(profileType, 0)?.key.orEmpty(), profileType))
            Actions.OptionsClicked -> eventChannel().emit(OpenMatchesPreferences)
            Actions.SwitchViewClicked -> eventChannel().emit(SwitchToListingEvent)
            Actions.FiltersApplied -> {
                // The refined listing loads again from its first page, and the stack shows what it now holds.
                profileDetailRepo.loadProfiles(listOf(profileType))
                stateChannel().emit(ResultsAvailable)
                eventChannel().emit(ReloadChildrenEvent)
            }
            Actions.Undo -> {
                // The pending action is taken back before the snackbar is dismissed.
                undoUsecase.undo()
                stateChannel().emit(DismissSnackbar)
            }
            Actions.PitchShown, Actions.ValuePropPitchDismissed, Actions.TabValuePropPitchDismissed ->
                propVisibilityStore.markPropShown(profileType)
            Actions.JalsaLinLayerDismissed, Actions.DismissJustJoinedDialog -> eventChannel().emit(ReloadStackEvent)
            is Actions.UpgradePitchClicked -> eventChannel().emit(OpenPaymentPageEvent(action.profileId?.id.orEmpty()))
            is Actions.SurfacedUpgradePitch -> track("", "upgrade_pitch_${action.pitchType}_surfaced")
            is Actions.BottomSheetStateChanged -> track("", if (action.expanded) "connected_list_expanded" else "connected_list_collapsed")
            is Actions.ProfileSurfaced -> track(action.profileId.id, "profile_surfaced")
            is Actions.ProfileOpened -> track(action.profileId.id, if (action.openedInBottomSheet) "profile_open_bottomsheet" else "profile_open_stack")
            is Actions.PositiveActionClicked -> swipe(action.profileId, Intention.Positive)
            is Actions.NegativeActionClicked -> swipe(action.profileId, Intention.Negative)
            is Actions.ConnectClicked -> queue(action.profileId, UndoActionType.Connect)
            is Actions.AlneLixClicked -> queue(action.profileId, UndoActionType.AlneLix)
            is Actions.AcceptClicked -> queue(action.profileId, UndoActionType.Accept)
            is Actions.DeclineClicked, is Actions.SkipClicked -> decline(profileIdOf(action))
            is Actions.BlockClicked, is Actions.ReportClicked ->
                eventChannel().emit(ReportMisuseWizardEvent(profileIdOf(action), mapOf("profile_id" to profileIdOf(action).id)))
            is Actions.ChatClicked -> track(action.profileId.id, "chat_clicked")
            is Actions.ShortlistClicked -> track(action.profileId.id, "shortlist_clicked")
            is Actions.ViewProfileClicked -> track(action.profileId, "profile_view_from_list")
            is Actions.ReportMisuseSubmitted -> track(action.profileId.id, "report_misuse_submitted")
            is Actions.ExternallyPerformedAction ->
                if (action.topItem == action.profileId) eventChannel().emit(ReloadStackEvent)
        }
    }

    /**
     * Called only for the four types matched here. Any other action falls to the else branch.
     */
    private fun profileIdOf(action: Actions): ProfileId = when (action) {
        is Actions.DeclineClicked -> action.profileId
        is Actions.SkipClicked -> action.profileId
        is Actions.BlockClicked -> action.profileId
        is Actions.ReportClicked -> action.profileId
        else -> ProfileId("")
    }

    private suspend fun onScreenVisible(action: Actions.ScreenVisible) {
        profileType = action.profileType
        eventJourney = action.eventJourney
        observeUndo()
        // The welcome onboarding comes first. The value prop pitch shows only when the welcome is
        // not due, so at most one of the two is emitted.
        if (propVisibilityStore.shouldShowWelcome()) {
            eventChannel().emit(ShowOnboardingEvent)
        } else if (propVisibilityStore.shouldShowProp(profileType)) {
            eventChannel().emit(ShowValuePropPitch)
        }
    }

    private suspend fun swipe(profileId: ProfileId, intention: Intention) {
        // When the detail repository does not hold the profile, the swipe does nothing at all.
        val profile = profileDetailRepo.getProfile(profileId.id) ?: return
        // No pending action is passed here. For example, a right swipe that the predictor resolves
        // to Accept is queued as an accept with its snackbar, while a prediction with no branch of
        // its own clears the undo window instead.
        when (invokePredictSwipe(profile, intention, null)) {
            Prediction.Connect -> queue(profileId, UndoActionType.Connect)
            Prediction.AlneLix -> queue(profileId, UndoActionType.AlneLix)
            Prediction.Accept -> queue(profileId, UndoActionType.Accept)
            Prediction.Decline -> decline(profileId)
            else -> undoUsecase.clear()
        }
    }

    /** Holds the swipe in the undo window behind the snackbar; it is sent when the window closes. */
    private suspend fun queue(profileId: ProfileId, type: UndoActionType) {
        // Every queued type is stored as a pending positive action. The type is only passed on to
        // the snackbar state.
        undoUsecase.add(UndoMessage(profileId, PendingAction.Positive))
        stateChannel().emit(ShowProfileActionSnackBar(type))
    }

    private suspend fun decline(profileId: ProfileId) {
        // Gets a fresh relationship view model from the provider each time. Nothing waits in the
        // undo window for a decline.
        val relationshipViewModel = relationshipViewModelProvider.get()
        // Created once per request and captured by the state handler, so the handler keeps one
        // flag across every state this request's flow emits.
        val isExitOnceCalled = Ref.BooleanRef()
        observeRelationship(relationshipViewModel, profileId) {
            exitOnceAction(it, isExitOnceCalled, relationshipViewModel, this)
        }
    }

    private suspend fun send(message: UndoMessage) {
        // Reached only when the undo use case reports an Action. If the repository no longer holds
        // the profile, nothing is sent.
        val profile = profileDetailRepo.getProfile(message.item.id) ?: return
        val relationshipViewModel = relationshipViewModelProvider.get()
        val isPredictActionCalled = Ref.BooleanRef()
        observeRelationship(relationshipViewModel, message.item) {
            predictedSwipeAction(it, isPredictActionCalled, this, profile, message, relationshipViewModel)
        }
    }

    /** Loads the profile's relationship and acts on its first state; failures come back as errors. */
    private fun observeRelationship(
        relationshipViewModel: RelationshipViewModel,
        profileId: ProfileId,
        onState: suspend (app.relationship.state.MemberState) -> Unit,
    ) {
        // Only one relationship request is followed at a time: a new one cancels the state
        // collection of the previous one.
        actionJob?.cancel()
        // The state collection and the response observer are both set up before load() is called.
        actionJob = relationshipViewModel.state.asFlow().onEach { onState(it) }.launchIn(viewModelScope)
        relationshipViewModel.setOnActionResponse(ActionResponseObserver(this, profileId))
        relationshipViewModel.load(profileId.id, MetaKey(eventJourney))
    }

    private fun observeUndo() {
        if (undoObserved) return
        undoObserved = true
        // Collected on viewModelScope for the rest of the view model's life.
        undoUsecase.events().onEach { event ->
            when (event) {
                is UndoEvent.Action -> {
                    // On an undo Action the snackbar goes first, then the profile is added to the
                    // recent profiles, and only then is the message sent.
                    stateChannel().emit(DismissSnackbar)
                    recentProfileStore.add(event.undoMessage.item)
                    send(event.undoMessage)
                }
                is UndoEvent.Timeout -> eventChannel().emit(RollBackEvent(event.undoMessage))
            }
        }.launchIn(viewModelScope)
    }

    private fun track(profileId: String, event: String) {
        trackerManager.track(
            HashMap<String, Any?>().apply {
                // Journey params are put after profile_id, and event_type is put last. A journey
                // key named profile_id therefore overwrites the id, while one named event_type is
                // itself overwritten.
                put("profile_id", profileId)
                putAll(eventJourney.trackingParams())
                put("event_type", event)
            }
        )
    }
}
