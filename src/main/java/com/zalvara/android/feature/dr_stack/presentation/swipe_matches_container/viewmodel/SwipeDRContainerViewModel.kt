/*
 * Runs the daily recommendation swipe stack: it decides what each swipe does, sends connect,
 * accept and decline requests, and keeps the reviewed and remaining counts up to date. Actions
 * enter through dispatchAction. StartEventJourney, OpenProfile and ExternallyPerformedAction are
 * handled here, and every other action goes to handleAction. A swipe asks the predictor for a
 * Prediction. A positive one only animates and queues an undo entry, and the undo stream later
 * either performs the connect through a fresh relationship view model or rolls the card back.
 * eventJourney must be set first, detailJob holds one relationship observation at a time, and
 * one-off results go out on eventChannel while stack status goes out on stateChannel.
 */
package com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.models.daily_recommendation.DRRepo
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaUseCase
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.dr_stack.view_tracking.Events
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeAnimation
import com.zalvara.android.feature.matches_stack.presentation.undo_feature.PendingAction
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Intention
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Prediction
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import com.evvitix.helpers.arch.Status
import count.CountRepository
import count.ProfileCountState
import count.ProfileCounts
import app.matches.demo.MatchesDemoManager
import app.zaltenix.swipe.ConnectGatedLayer
import drswipe.ConnectLimitReachedAction
import app.zaltenix.swipe.DismissedEffect
import app.zaltenix.swipe.ErrorEvent
import drswipe.ExternalConnectEvent
import drswipe.ExternalRemovalEvent
import app.zaltenix.swipe.ExternallyPerformedAction
import app.zaltenix.swipe.IdleEvent
import app.zaltenix.swipe.MatchesAction
import app.zaltenix.swipe.MatchesEffect
import app.zaltenix.swipe.MatchesStatusAction
import app.zaltenix.swipe.OnConnectGated
import app.zaltenix.swipe.OnFreeAlneLixLimitReached
import app.zaltenix.swipe.OnPaywallingConnectLimitReached
import app.zaltenix.swipe.OnPremiumAlneLixLimitReached
import app.zaltenix.swipe.OpenProfile
import drswipe.RollBackCompletedEffect
import app.zaltenix.swipe.RollBackEvent
import app.zaltenix.swipe.ShowJustJoinUpgradeToConnect
import app.zaltenix.swipe.StartEventJourney
import drswipe.AlneLixOnBoardingEvent
import drswipe.SwipeAnimationEffect
import app.zaltenix.swipe.TriggerContextualLayer
import drswipe.UnHideEvent
import drswipe.ValuePropEvent
import app.tracking2.EventJourney
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import base.mvi.BaseFlowViewModel
import predictor.SwipeActionPredictor
import predictor.SwipeInput
import profiledetail.ProfileDetailRepository
import app.recent.RecentProfileStore
import app.matches.effects.ScreenFactory
import app.alnelix.domain.AlneLixUseCase
import app.tracking.EventTracker
import undo.UndoEvent
import undo.UndoMessage
import undo.UndoUsecase
import app.valueprop.PropVisibilityStore
import viewtracking.ViewEvent
import viewtracking.ViewTracker
import java.util.Locale
import app.relationship.state.MemberState
import app.relationship.state.ObviTroViewModel
import app.zaltenix.swipe.AlneLixProfileAction
import app.zaltenix.swipe.BlockProfileAction
import app.zaltenix.swipe.OpenPaymentPage
import app.zaltenix.swipe.ReportProfileActionConfirmed
import premiumdata.PremiumExhaustedData
import stackactions.DirectConnectAction
import icons.ProfileIcon
import com.zalvara.android.data.preference.isMemberPremium

/**
 * The class keeps no list of cards itself. Positions, reviewed counts and skip marks live in
 * useCase, and every move pushes the remaining count to countRepository and profileListCountRepo.
 */
class SwipeDRContainerViewModel(
    private val swipe_predictor: SwipeActionPredictor,
    val profileDetailRepo: ProfileDetailRepository,
    val undoUsecase: UndoUsecase,
    val connectRepo: RecentProfileStore,
    private val trackerManager: EventTracker,
    private var trueViewTracking: TrueViewTracking,
    val relationshipViewModelProvider: ScreenFactory,
    val profileOptionUsecase: IProfileOption.UseCase,
    private val profileListCountRepo: ProfileCounts,
    val useCase: RenvaNiaUseCase,
    val demoUsecase: MatchesDemoManager,
    private val viewTracking: ViewTracker,
    private val drRepo: DRRepo,
    private val countRepository: CountRepository,
    private val iPreferenceHelper: IPreferenceHelper,
    internal val alneLixUseCase: AlneLixUseCase,
    internal val iValuePropUseCase: PropVisibilityStore
) : BaseFlowViewModel<MatchesStatusAction, MatchesEffect>() {

    /**
     * Assigned only by StartEventJourney. trackEvent, trackTrueView, performConnect,
     * performAlneLix, the Decline path and markForSkipIfAllowed read it without checking, so
     * they must run after that action.
     */
    lateinit var eventJourney: EventJourney

    /**
     * When true, showOnBoardingFlow and showOnBoardingValuePropIfAvailable emit nothing and do not
     * fall through to the next prompt. It is written through setLayerPropScreenVisible.
     */
    internal var layerPropScreenVisible: Boolean = false
    /**
     * The state collection started by performConnect or by the Decline path of
     * handleNegativeSwipe. Starting either one cancels the previous collection, so a relationship
     * view model whose first state had not arrived by then never sends its request.
     */
    private var detailJob: Job? = null
    /**
     * The pending true-view timer of scheduleScrollTracking. Rescheduling cancels it, so only the
     * latest profile gets tracked.
     */
    private var scrollJob: Job? = null

    private val logTag = "SwipeDRContainerViewMod"

    /**
     * Tracks the attempt first, then shows the gated layer, rolls the positive card back and
     * dismisses, in that order. A missing first name or photo becomes an empty string.
     */
    internal suspend fun emitConnectGatedLayer(profileId: String) {
        trackEvent(profileId, "new_match_connect_attempt")
        // If the profile is not found, the attempt stays tracked but no layer, rollback or dismiss
        // is sent.
        val profile = profileDetailRepo.getProfile(profileId) ?: return
        eventChannel.emit(
            ConnectGatedLayer(
                ProfileId(profile.id),
                profile.basic.firstName ?: "",
                profile.photoDetails.displayPicture?.smallImage ?: ""
            )
        )
        // The connect did not go through, so the screen is asked to roll back the card queued as a
        // positive action.
        eventChannel.emit(
            RollBackEvent(UndoMessage(ProfileId(profileId), PendingAction.Positive), false)
        )
        eventChannel.emit(DismissedEffect)
    }

    /**
     * Has the same shape as emitConnectGatedLayer but loads through getProfiles and shows the
     * upgrade prompt with the first profile's icon. An empty result list ends it with only the
     * tracking done.
     */
    private suspend fun emitProfileConnected(profileId: ProfileId) {
        trackEvent(profileId.id, "new_match_connect_attempt")
        val profiles = profileDetailRepo.getProfiles(listOf(profileId.id))
        if (profiles.isEmpty()) return
        eventChannel.emit(
            ShowJustJoinUpgradeToConnect(profileId, profiles.first().let {
                ProfileIcon(it.id, it.photoDetails.displayPicture?.smallImage, it.basic.gender, it.basic.displayName)
            })
        )
        eventChannel.emit(
            RollBackEvent(UndoMessage(profileId, PendingAction.Positive), false)
        )
        eventChannel.emit(DismissedEffect)
    }

    // Maps the error short code of a failed connect request to the matching action or error event.
    internal suspend fun handleConnectResponse(it: Resource<ActionResponse>, profileId: String) {
        // Only ERROR and UNSUCCESSFUL responses are looked at. Success, loading and any other
        // status leave the screen untouched.
        when (it.status) {
            Status.ERROR, Status.UNSUCCESSFUL -> {
                // A missing error model, or one whose message is null or blank, ends handling
                // silently, even if it carries a short code.
                val errorModel = it.errorModel?.takeIf { model -> !model.message.isNullOrBlank() } ?: return
                val messageShortcode = errorModel.message_shortcode ?: return
                // The limit actions are sent back through dispatchAction, so they reach
                // handleAction. Remaining super connects never go below zero: a max of 3 with 5
                // used gives -2, which is clamped to 0.
                if (messageShortcode == "request_super_connect_limit_exceeded_premium") {
                    // A missing flags block or time left is sent as 0.
                    val timeLeft = errorModel.flags?.super_connect_time_left ?: 0L
                    dispatchAction(
                        OnPremiumAlneLixLimitReached(
                            timeLeft,
                            remainingSuperConnects(),
                            iPreferenceHelper.isMemberPremium()
                        )
                    )
                } else if (messageShortcode == "request_super_connect_limit_exceeded_free") {
                    // The free limit carries the daily maximum as well as the remaining count,
                    // while the premium limit carries the member's premium flag instead.
                    val timeLeft = errorModel.flags?.super_connect_time_left ?: 0L
                    dispatchAction(
                        OnFreeAlneLixLimitReached(
                            timeLeft,
                            alneLixUseCase.getMaxCount(),
                            remainingSuperConnects()
                        )
                    )
                } else if (messageShortcode == "request_connect_ai_limit_exceeded_free") {
                    // This case reads paywall_time_left, not super_connect_time_left.
                    val timeLeft = errorModel.flags?.paywall_time_left ?: 0L
                    dispatchAction(OnPaywallingConnectLimitReached(timeLeft))
                } else if (messageShortcode == "request_connect_request_connect_to_privacy_enabled_profile") {
                    // Only dispatches OnConnectGated with the string id. Any layer comes from that
                    // action's handler.
                    dispatchAction(OnConnectGated(profileId))
                } else if (messageShortcode == "REQUEST_CONNECT_LIMIT_EXCEEDED_FREE".lowercase(Locale.ROOT)) {
                    eventChannel.emit(ErrorEvent("Limits Reached", it.message))
                    dispatchAction(ConnectLimitReachedAction)
                } else {
                    // A null or empty header becomes an empty string, and the body comes from the
                    // Resource message, not the error model.
                    val header = if (!errorModel.header.isNullOrEmpty()) errorModel.header.toString() else ""
                    eventChannel.emit(ErrorEvent(header, it.message))
                }
            }
            else -> Unit
        }
    }

    /**
     * eventJourney is assigned before the undo stream is observed, because performConnect, which
     * that observer calls, reads it at once.
     */
    private fun handleSessionEvent(action: StartEventJourney) {
        eventJourney = action.eventJourney
        demoUsecase.init()
        observeSwipeActions()
    }

    /**
     * Wraps the profile and the swipe direction in a SwipeInput and returns only the prediction
     * from the result.
     */
    private fun predictAction(profile: Profile, intention: Intention): Prediction =
        swipe_predictor.predict(SwipeInput(profile, intention)).prediction

    /**
     * The profile is marked connected in the recent store right away. An undo Timeout unmarks it
     * again. The two positions travel in the UndoMessage so performConnect can move the stack
     * later.
     */
    internal suspend fun addUndoAction(
        profileId: ProfileId,
        position: Int,
        positionWithoutAddOn: Int
    ) {
        connectRepo.markConnected(profileId)
        undoUsecase.add(
            UndoMessage(
                item = profileId,
                action = PendingAction.Positive,
                position = position,
                positionWithoutAddOn = positionWithoutAddOn
            )
        )
    }

    /**
     * The demo check runs before the wait, and IdleEvent follows 1500 ms later. The job is not
     * kept, so later actions do not cancel it.
     */
    internal fun showDelayedPrompt() {
        viewModelScope.launch {
            if (!demoUsecase.shouldShowDemo()) return@launch
            delay(1500)
            eventChannel.emit(IdleEvent)
        }
    }

    /**
     * Collects undo events for the life of viewModelScope. It is started from handleSessionEvent,
     * so undo events before StartEventJourney are not seen here.
     */
    private fun observeSwipeActions() {
        undoUsecase.events()
            .onEach { event ->
                when (event) {
                    is UndoEvent.Action -> {
                        // The card is dismissed only when the action was not undone. A Positive
                        // message still goes to performConnect either way.
                        if (event.isUndone.not()) {
                            eventChannel.emit(DismissedEffect)
                        }
                        val message = event.undoMessage
                        when (message.action) {
                            PendingAction.Positive -> performConnect(
                                message.item,
                                message.position,
                                message.positionWithoutAddOn
                            )
                            else -> Unit
                        }
                    }
                    is UndoEvent.Timeout -> {
                        // The unmark, rollback, dismiss and RollBackCompletedEffect run in this
                        // order. The last one goes out on stateChannel, not eventChannel.
                        connectRepo.unmarkConnected(event.undoMessage.item)
                        eventChannel.emit(RollBackEvent(event.undoMessage))
                        eventChannel.emit(DismissedEffect)
                        stateChannel.emit(RollBackCompletedEffect)
                    }
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Sends one tracker event, then one view event. The expanded bottom sheet chooses
     * profile_open_bottomsheet over profile_open_stack.
     */
    internal fun trackProfileViewFromList(action: OpenProfile) {
        trackEvent(action.profileId.id, TrackableEvent.profile_view_from_list.toString())
        postViewEvent(
            if (action.isBottomsheetExpanded) Events.profile_open_bottomsheet else Events.profile_open_stack,
            action.profileId.id
        )
    }

    /**
     * Cancelling within 1 s sends neither event. Cancelling between 1 s and 5 s sends only the
     * scroll view event. Past 5 s, both are sent.
     */
    private fun scheduleScrollTracking(profileId: ProfileId) {
        scrollJob?.let { job ->
            if (job.isActive) job.cancel()
        }
        scrollJob = viewModelScope.launch {
            delay(1000)
            trackTrueView(profileId.id, "scroll_view_profile_detail_dr")
            delay(4000)
            trackTrueView(profileId.id, "scroll_past_profile_detail_dr")
        }
    }

    /**
     * eventJourney is read without a check, so this throws until StartEventJourney has run. Keys
     * are put in order: journey params can overwrite profile_id, and event_type, put last, always
     * wins.
     */
    internal fun trackEvent(profileId: String, event: String) {
        trackerManager.track(
            HashMap<String, Any?>().apply {
                put("profile_id", profileId)
                putAll(eventJourney.trackingParams())
                put("event_type", event)
            }
        )
    }

    /**
     * Also needs eventJourney to be set.
     */
    private fun trackTrueView(profileId: String, event: String) {
        trueViewTracking.track(eventJourney, event, profileId)
    }

    /**
     * Without a profile id, the event carries an empty string.
     */
    internal fun postViewEvent(events: Events, profileId: String = "") {
        viewTracking.track(ViewEvent(events, profileId))
    }

    /**
     * The same remaining count goes to the home AldaTix count and to the daily_recommendations
     * list count, whose second value is always 0 here.
     */
    private fun updateRenvaNiaCount(count: Int) {
        countRepository.setCount(CountType.AldaTix, count, true)
        profileListCountRepo.updateCount(
            ProfileTypeConstants.daily_recommendations,
            ProfileCountState(count, 0)
        )
    }

    /**
     * Runs from the undo stream for a Positive message. A missing profile stops it before the
     * previous collection is replaced, so detailJob stays cancelled but unset.
     */
    private suspend fun performConnect(profileId: ProfileId, position: Int, positionWithoutAddon: Int) {
        detailJob?.cancel()
        val profile = getProfile(profileId) ?: return
        var handled = false
        val relationshipViewModel = relationshipViewModelProvider.newInstance()
        // The handled flag lets only the first state emitted perform the connect (or the accept its
        // status allows) and advance the stack. Later emissions from the same view model do nothing.
        detailJob = relationshipViewModel.state.asFlow()
            .onEach {
                if (!handled) {
                    handled = true
                    relationshipViewModel.autoConnect()
                    moveToNextProfile(profileId, position, positionWithoutAddon)
                }
            }
            .launchIn(viewModelScope)
        // The first state comes once the profile is loaded. Failures come back through
        // setOnActionResponse.
        relationshipViewModel.load(profile.id, MetaKey(eventJourney))
        // The handler is set after load. It starts its own coroutine because the callback is not
        // suspending, and handleConnectResponse acts only on failed statuses.
        relationshipViewModel.setOnActionResponse { response ->
            viewModelScope.launch {
                handleConnectResponse(response, profileId.id)
            }
        }
    }

    /**
     * The request goes out only when not from the astro section and no onboarding is due.
     * Otherwise only onSuccessAction runs and nothing is sent or marked.
     */
    internal suspend fun performAlneLix(
        profileId: ProfileId,
        isFromAstroSection: Boolean,
        onSuccessAction: () -> Unit
    ) {
        if (!isFromAstroSection && !alneLixUseCase.shouldShowOnBoarding()) {
            // The profile is marked as super connected and queued in profileQueue before the
            // request starts.
            connectRepo.markSuperConnected(profileId)
            profileQueue.add(profileId)
            val relationshipViewModel = relationshipViewModelProvider.newInstance()
            relationshipViewModel.load(profileId.id, MetaKey(eventJourney))
            // Here the request is sent right after load, with no wait for a first state, and the
            // stack is not moved.
            relationshipViewModel.alneLix()
            relationshipViewModel.setOnActionResponse { response ->
                viewModelScope.launch {
                    handleConnectResponse(response, profileId.id)
                }
            }
            return
        }
        onSuccessAction()
    }

    internal suspend fun showContextualLayer(profileName: String, imageURL: String) {
        // The layer is emitted only when the preference helper allows the notification permission
        // layer.
        if (iPreferenceHelper.canShowNewContextualLayerNotificationPermission()) {
            eventChannel.emit(TriggerContextualLayer(profileName, imageURL))
        }
    }

    /** The super connects left today. */
    private fun remainingSuperConnects(): Int =
        (alneLixUseCase.getMaxCount() - alneLixUseCase.getConnectCount()).coerceAtLeast(0)

    private suspend fun clearPendingUndo() {
        undoUsecase.clear()
    }

    internal suspend fun getProfile(profileId: ProfileId): Profile? =
        profileDetailRepo.getProfile(profileId.id)

    private fun setLayerPropScreenVisible(visible: Boolean) {
        layerPropScreenVisible = visible
    }

    /**
     * Nothing happens unless the top card is a ProfileId equal to the action's profile. In that
     * case the stack always moves and the card is dismissed, whatever the action type.
     */
    private suspend fun handleExternalAction(action: ExternallyPerformedAction) {
        val item = action.topItem
        if (item is ProfileId && item == action.profileId) {
            moveToNextProfile(action.profileId, action.position, action.positionWithoutAddOn)
            eventChannel.emit(DismissedEffect)
            when (action.actionType) {
                // Connect and AlneLix are handled the same way. Both mark the profile as
                // connected, not super connected, and a missing profile shows the layer with empty
                // name and image.
                ActionType.Connect -> {
                    eventChannel.emit(ExternalConnectEvent)
                    connectRepo.markConnected(action.profileId)
                    val profile = getProfile(action.profileId)
                    showContextualLayer(
                        profile?.toMiniData()?.display_name ?: "",
                        profile?.photoDetails?.displayPicture?.smallImage ?: ""
                    )
                }
                ActionType.AlneLix -> {
                    eventChannel.emit(ExternalConnectEvent)
                    connectRepo.markConnected(action.profileId)
                    val profile = getProfile(action.profileId)
                    showContextualLayer(
                        profile?.toMiniData()?.display_name ?: "",
                        profile?.photoDetails?.displayPicture?.smallImage ?: ""
                    )
                }
                // Blocked and Ignored only emit the removal event. Any other type gets just the
                // move and dismiss above.
                ActionType.Blocked -> eventChannel.emit(ExternalRemovalEvent)
                ActionType.Ignored -> eventChannel.emit(ExternalRemovalEvent)
                else -> Unit
            }
        }
    }

    /**
     * A missing profile stops the swipe with no move and no event.
     */
    internal suspend fun handleNegativeSwipe(profileId: ProfileId, position: Int, positionWithoutAddOn: Int) {
        val profile = getProfile(profileId) ?: return
        when (predictAction(profile, Intention.Negative)) {
            // For these predictions a left swipe only skips. The stack moves first, then pending
            // undo entries are cleared through undoUsecase.
            Prediction.Ignore,
            Prediction.Connect,
            Prediction.AlneLix,
            Prediction.Accept,
            Prediction.JustJoinUpgradeToConnect,
            Prediction.ConnectGated -> {
                moveToNextProfile(profileId, position, positionWithoutAddOn)
                clearPendingUndo()
            }
            // Un-hide asks the screen to bring the card back as a negative message, and the stack
            // does not advance.
            Prediction.UnHide -> {
                eventChannel.emit(UnHideEvent(UndoMessage(profileId, PendingAction.Negative), false))
                eventChannel.emit(DismissedEffect)
            }
            // Uses the same first-state pattern as performConnect, but calls decline. detailJob is
            // shared, so this cancels any connect still waiting for its first state.
            Prediction.Decline -> {
                detailJob?.cancel()
                var handled = false
                val relationshipViewModel = relationshipViewModelProvider.newInstance()
                detailJob = relationshipViewModel.state.asFlow()
                    .onEach {
                        if (!handled) {
                            handled = true
                            relationshipViewModel.decline()
                            moveToNextProfile(profileId, position, positionWithoutAddOn)
                        }
                    }
                    .launchIn(viewModelScope)
                relationshipViewModel.load(profile.id, MetaKey(eventJourney))
                relationshipViewModel.setOnActionResponse { response ->
                    viewModelScope.launch {
                        handleConnectResponse(response, profileId.id)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Connect, AlneLix and Accept only animate and queue an undo entry here. The request
     * itself is sent later from the undo stream via performConnect.
     */
    internal suspend fun handlePositiveSwipe(profileId: ProfileId, position: Int, positionWithoutAddOn: Int) {
        // A missing profile ends the swipe with no animation and no undo entry.
        val profile = getProfile(profileId) ?: return
        when (predictAction(profile, Intention.Positive)) {
            // Undo entries are cleared before the move here, which is the reverse of the negative
            // path.
            Prediction.Ignore -> {
                clearPendingUndo()
                moveToNextProfile(profileId, position, positionWithoutAddOn)
            }
            // The animation goes out on stateChannel. The undo entry marks the profile connected,
            // and the contextual layer may follow.
            Prediction.Connect -> {
                stateChannel.emit(SwipeAnimationEffect(SwipeAnimation.Connect))
                addUndoAction(profileId, position, positionWithoutAddOn)
                showContextualLayer(
                    profile.basic.displayName,
                    profile.photoDetails.displayPicture?.smallImage ?: ""
                )
            }
            // The AlneLix prediction takes exactly the Connect path, with the Connect animation
            // and a Positive undo entry. No alneLix request is made here.
            Prediction.AlneLix -> {
                stateChannel.emit(SwipeAnimationEffect(SwipeAnimation.Connect))
                addUndoAction(profileId, position, positionWithoutAddOn)
                showContextualLayer(
                    profile.basic.displayName,
                    profile.photoDetails.displayPicture?.smallImage ?: ""
                )
            }
            // Accept animates differently and shows no contextual layer.
            Prediction.Accept -> {
                stateChannel.emit(SwipeAnimationEffect(SwipeAnimation.Accept))
                addUndoAction(profileId, position, positionWithoutAddOn)
            }
            Prediction.UnHide -> {
                eventChannel.emit(UnHideEvent(UndoMessage(profileId, PendingAction.Positive), false))
                eventChannel.emit(DismissedEffect)
            }
            // Emits only the upgrade prompt, rollback and dismiss. No undo entry is queued.
            Prediction.JustJoinUpgradeToConnect -> emitProfileConnected(profileId)
            else -> Unit
        }
    }

    /**
     * Tries prompts in order: super connect onboarding, then value prop, then the delayed demo
     * prompt. A visible layer stops the chain without falling through.
     */
    private fun showOnBoardingFlow()
    {
        viewModelScope.launch {
            val isLayerPropVisible = alneLixUseCase.shouldShowOnBoarding()
            if (isLayerPropVisible) {
                if (!layerPropScreenVisible) {
                    eventChannel.emit(AlneLixOnBoardingEvent)
                }
            } else {
                showOnBoardingValuePropIfAvailable()
            }
        }
    }

    /**
     * Checks the value prop for the daily_recommendations list type. When there is none, the demo
     * prompt is tried.
     */
    internal fun showOnBoardingValuePropIfAvailable() {
        viewModelScope.launch {
            val hasValueProp =iValuePropUseCase.shouldShowProp(ProfileTypeConstants.daily_recommendations)
            if (hasValueProp){
                if (!layerPropScreenVisible) {
                    eventChannel.emit(ValuePropEvent)
                }
            }else{
                showDelayedPrompt()
            }
        }
    }

    /**
     * Returns whether any not-contacted profile is left: true for a count of 1 or more, false for
     * 0.
     */
    private suspend fun getNotContactedProfileCount(): Boolean {
        return drRepo.getNotContactedProfileCount() > 0
    }

    // Only tracked once an event journey has been set.
    private fun markAsViewed(profileId: String, position: Int) {
        // Unlike trackEvent, this checks first. The journey params are added on the right of the
        // map sum, so on a key clash their values replace profile_id, position or event_type.
        if (this::eventJourney.isInitialized) {
            trackerManager.track(
                mapOf(
                    "profile_id" to profileId,
                    "position" to position,
                    "event_type" to "MARK_AS_VIEWED"
                ) + eventJourney.trackingParams()
            )
        }
    }

    /**
     * The position passed to the skip check is one less. For example, a card at position 3 asks
     * canMarkForSkip(2). The remaining count is read only after the reviewed count and last action
     * position have been updated.
     */
    internal fun moveToNextProfile(profileId: ProfileId, position: Int, positionWithoutAddOn: Int) {
        useCase.updateReviewedCountStack(positionWithoutAddOn)
        useCase.resetLastActionPosition()
        markForSkipIfAllowed(profileId, position - 1)
        updateRenvaNiaCount(useCase.getRemainingItemsToBeViewed())
    }

    /**
     * eventJourney is read only when skipping is allowed, but then it must already be set.
     */
    private fun markForSkipIfAllowed(profileId: ProfileId, position: Int) {
        if (useCase.canMarkForSkip(position))
            useCase.markForSkip(profileId.id, eventJourney)
    }

    /**
     * Each action runs in its own coroutine on viewModelScope. Everything not routed here,
     * including the limit actions sent back by handleConnectResponse, goes to handleAction.
     */
    fun dispatchAction(action: MatchesAction) {
        viewModelScope.launch {
            when (action) {
                is StartEventJourney -> handleSessionEvent(action)
                is OpenProfile -> trackProfileViewFromList(action)
                is ExternallyPerformedAction -> handleExternalAction(action)
                else -> handleAction(action)
            }
        }
    }

    // The members the stack's other actions (ActionCollector.handleAction) use.

    /** The relationship request of a direct connect, one at a time. */
    internal var connectJob: Job? = null

    /** The profiles super connected from the stack whose answers are still due, oldest first. */
    internal val profileQueue = ArrayDeque<ProfileId>()

    /** How often the card's options menu opened; its tooltip shows on the first. */
    internal var menuOpenCount = 0

    /**
     * Builds the same icon that emitProfileConnected builds from the first loaded profile.
     */
    internal fun profileIcon(profile: Profile) =
        ProfileIcon(profile.id, profile.photoDetails.displayPicture?.smallImage, profile.basic.gender, profile.basic.displayName)

    /** A status of the stack goes to the screen as it is. */
    internal suspend fun handleMatchesStatusAction(action: MatchesStatusAction) = stateChannel.emit(action)

    /** An accept or connect from the card's button waits in the undo window, as a right swipe does. */
    internal suspend fun handleAcceptAction(profileId: ProfileId, position: Int, positionWithoutAddOn: Int) =
        addUndoAction(profileId, position, positionWithoutAddOn)

    /** A block or report that went through moves the stack on; a refused one brings the card back. */
    internal suspend fun onBlockOptionResult(result: Resource<String>, action: BlockProfileAction) =
        onOptionResult(result, action.profileId, action.position, action.positionWithoutAddOn)

    /**
     * Reports share the block path through onOptionResult.
     */
    internal suspend fun onReportOptionResult(result: Resource<String>, action: ReportProfileActionConfirmed) =
        onOptionResult(result, action.profileId, action.position, action.positionWithoutAddOn)

    /**
     * Either outcome clears pending undo entries first. A failure rolls the card back as a
     * negative message and shows the error header, or an empty one, with the Resource message.
     * Other statuses do nothing.
     */
    private suspend fun onOptionResult(result: Resource<String>, profileId: ProfileId, position: Int, positionWithoutAddOn: Int) {
        when (result.status) {
            Status.SUCCESS -> {
                clearPendingUndo()
                moveToNextProfile(profileId, position, positionWithoutAddOn)
            }
            Status.ERROR, Status.UNSUCCESSFUL -> {
                clearPendingUndo()
                eventChannel.emit(RollBackEvent(UndoMessage(profileId, PendingAction.Negative), false))
                eventChannel.emit(ErrorEvent(result.errorModel?.header.orEmpty(), result.message))
            }
            else -> Unit
        }
    }

    /** The first relationship state of a direct connect: the connect (or accept) goes out and the stack moves on. */
    internal fun onConnectStateChanged(state: MemberState, handler: ObviTroViewModel, action: DirectConnectAction) {
        // Does what performConnect's collector does on its first state: autoConnect, then advance
        // the stack with the action's positions.
        handler.autoConnect()
        moveToNextProfile(action.profileId, action.position, action.positionWithoutAddOn)
    }

    /**
     * Starts a coroutine because handleConnectResponse suspends and this is called from a
     * non-suspending callback.
     */
    internal fun onConnectActionComplete(action: DirectConnectAction, response: Resource<ActionResponse>) {
        viewModelScope.launch { handleConnectResponse(response, action.profileId.id) }
    }

    /** A roll back the screen asks for goes back to it as an effect. */
    internal suspend fun handleActionNotCompletedEvents(event: RollBackEvent) = eventChannel.emit(event)

    /** The stack ran out: today's recommendations count as reviewed. */
    internal fun onStackEmpty() {
        // Everything is marked as reviewed before the remaining count is read, so the count pushed
        // reflects what useCase reports after that.
        useCase.updateAllAsReviewed()
        updateRenvaNiaCount(useCase.getRemainingItemsToBeViewed())
    }

    /**
     * Shares markAsViewed, so nothing is tracked before StartEventJourney.
     */
    internal fun trackProfileSurfaced(profileId: String, position: Int) = markAsViewed(profileId, position)

    /**
     * Sends the profile_surfaced view event with the id string.
     */
    internal fun markProfileSeen(profileId: ProfileId) = postViewEvent(Events.profile_surfaced, profileId.id)

    /**
     * Delegates the check to alneLixUseCase.hasSuperConnects.
     */
    internal fun isAlneLixAvailable(): Boolean = alneLixUseCase.hasSuperConnects()

    /** A super connect that waits for the onboarding layer: the layer shows first. */
    internal fun onAlneLixResult(action: AlneLixProfileAction) {
        // Always emits the onboarding event, whatever the action holds.
        viewModelScope.launch { eventChannel.emit(AlneLixOnBoardingEvent) }
    }

    /**
     * Emits the payment page effect for this profile id.
     */
    internal suspend fun navigateToPaymentPage(profileId: String) = eventChannel.emit(OpenPaymentPage(profileId))

    /**
     * The first value is always an empty string, and the time left is sent as its decimal text:
     * 3600L becomes "3600".
     */
    internal fun alneLixExhausted(replenishTimeLeft: Long, isEligible: Boolean) =
        PremiumExhaustedData("", replenishTimeLeft.toString(), isEligible)

    /** After a layer over the stack closes, the stack goes on (the idle prompt, when due). */
    internal fun resumeStack() = showDelayedPrompt()

    /**
     * Resumes the stack the same way as after any layer, so the idle prompt shows when due.
     */
    internal fun onPlacementTakenJustJoinPitch() = resumeStack()
}
