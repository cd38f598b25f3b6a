package com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.feature.dr_stack.view_tracking.Events
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay
import com.zalvara.android.feature.matches_stack.presentation.undo_feature.PendingAction
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeMatchesState
import com.zalvara.android.tracking.TrackableEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import limits.FreeSuperConnectLimit
import profileactions.ReportMisuseArgs
import profileactions.ReportMisuseProfile
import app.zaltenix.swipe.AcceptProfileAction
import stackactions.ApplyPendingAction
import app.zaltenix.swipe.BlockAndReportProfileAction
import app.zaltenix.swipe.BlockProfileAction
import stackactions.CheckAlneLixAvailability
import app.zaltenix.swipe.ConnectProfileAction
import app.zaltenix.swipe.DeclineProfileAction
import stackactions.DirectConnectAction
import app.zaltenix.swipe.EmptyAction
import app.zaltenix.swipe.IgnoreProfileAction
import app.zaltenix.swipe.MatchesAction
import app.zaltenix.swipe.MatchesStatusAction
import stackactions.MenuOpened
import app.zaltenix.swipe.NegativeAction
import app.zaltenix.swipe.NoAction
import stackactions.NotNowProfileAction
import app.zaltenix.swipe.OnConnectGated
import app.zaltenix.swipe.OnFreeAlneLixLimitReached
import app.zaltenix.swipe.OnPaywallingConnectLimitReached
import app.zaltenix.swipe.OnPremiumAlneLixLimitReached
import stackactions.OnAlneLixCompleted
import app.zaltenix.swipe.OpenPaymentPage
import app.zaltenix.swipe.OpenProfile
import app.zaltenix.swipe.PositiveAction
import app.zaltenix.swipe.ProfileGatingDismissed
import app.zaltenix.swipe.ProfileSurfaced
import app.zaltenix.swipe.ProposalLayerDismissed
import app.zaltenix.swipe.ReportProfileAction
import app.zaltenix.swipe.ReportProfileActionConfirmed
import stackactions.ResetSwipeState
import app.zaltenix.swipe.RollBackEvent
import app.zaltenix.swipe.ShowCardOverlay
import stackactions.ShowFreeAlneLixLimit
import app.zaltenix.swipe.ShowJustJoinUpgradeToConnect
import stackactions.ShowMenuTooltip
import app.zaltenix.swipe.ShowPaywallingLayer
import app.zaltenix.swipe.ShowAlneLixExhaustedPremium
import app.zaltenix.swipe.StartReportMisuseWizard
import stackactions.AlneLixAvailabilityChanged
import app.zaltenix.swipe.AlneLixLimitDismissed
import app.zaltenix.swipe.AlneLixProfileAction
import stackactions.SwipeLeftEffect
import stackactions.SwipeRightEffect
import app.zaltenix.swipe.TrackBottomsheetInteraction
import stackactions.UndoClicked
import stackactions.UpdateSwipeState
import undo.PendingUndo
import com.zalvara.android.feature.matches.revamp.data.ProfileId

/**
 * Handles a single [MatchesAction] dispatched by the swipe stack.
 */
internal suspend fun SwipeDRContainerViewModel.handleAction(action: MatchesAction) {
    when (action) {
        is MatchesStatusAction -> handleMatchesStatusAction(action)

        is PositiveAction -> handlePositiveSwipe(
            action.profileId,
            action.position,
            action.positionWithoutAddOn
        )

        is NegativeAction ->
            handleNegativeSwipe(action.profileId, action.position, action.positionWithoutAddOn)

        is DeclineProfileAction -> {
            // The undo entry is recorded before the overlay and left swipe are emitted.
            addUndoAction(action.profileId, action.position, action.positionWithoutAddOn)
            eventChannel().emit(ShowCardOverlay(Overlay.NotNow))
            eventChannel().emit(SwipeLeftEffect)
        }

        is IgnoreProfileAction -> {
            addUndoAction(action.profileId, action.position, action.positionWithoutAddOn)
            eventChannel().emit(ShowCardOverlay(Overlay.NotNow))
            eventChannel().emit(SwipeLeftEffect)
        }

        UndoClicked -> {
            postViewEvent(Events.undo_clicked)
            // The peek comes before undo(), so the tracked profile is the one about to be
            // restored. If the undo stack is empty, nothing is tracked, but undo() is still
            // called.
            undoUsecase.peek()?.let {
                trackEvent(it.item.id, TrackableEvent.undo_swipe.toString())
            }
            undoUsecase.undo()
        }

        is UpgradePitchClicked -> when (action.pitchPitchType) {
            UpgradePitchClicked.PitchType.just_join -> {
                // A null profileId is sent as an empty string, both for tracking and for the
                // upgrade event.
                postViewEvent(Events.just_join_pitch_cta, action.profileId?.id ?: "")
                getProfile(ProfileId(action.profileId?.id ?: ""))?.let {
                    eventChannel().emit(ShowJustJoinUpgradeToConnect(ProfileId(it.id), profileIcon(it)))
                }
            }
        }

        is AcceptProfileAction -> {
            // The swipe state is set before the overlay and swipe effect are emitted, and the
            // accept is handled after them.
            stateChannel().emit(UpdateSwipeState(SwipeMatchesState.Accept))
            eventChannel().emit(ShowCardOverlay(Overlay.Accept))
            eventChannel().emit(SwipeRightEffect)
            handleAcceptAction(action.profileId, action.position, action.positionWithoutAddOn)
        }

        is BlockAndReportProfileAction -> {
            // If the profile can't be loaded, the wizard is not started and nothing is tracked.
            val profile = getProfile(action.profileId) ?: return
            val bundle = ReportMisuseArgs.forBlockAndReport(
                ReportMisuseProfile(profile.basic.displayName)
            )
            eventChannel().emit(StartReportMisuseWizard(action.profileId, bundle))
            trackEvent(action.profileId.id, "profile_report")
        }

        is BlockProfileAction -> {
            // Block resets the swipe state instead of setting one. The undo entry is added only
            // after the swipe effect.
            eventChannel().emit(ShowCardOverlay(Overlay.Block))
            stateChannel().emit(ResetSwipeState)
            eventChannel().emit(SwipeLeftEffect)
            addUndoAction(action.profileId, action.position, action.positionWithoutAddOn)
            val profileOptionDataHolder = IProfileOption.UseCase.ProfileOptionDataHolder(
                action.profileId.id,
                "block",
                action.bundle,
                null,
                eventJourney
            )
            trackEvent(action.profileId.id, "profile_blocked")
            // The request result is collected in viewModelScope, not in this suspend call.
            // onBlockOptionResult can therefore run after handleAction has returned.
            profileOptionUsecase.onProfileMenuOptionClick(profileOptionDataHolder).asFlow()
                .onEach { onBlockOptionResult(it, action) }
                .launchIn(viewModelScope)
        }

        is ConnectProfileAction -> {
            // Connect follows the same order as Accept, with the onboarding value prop added last.
            stateChannel().emit(UpdateSwipeState(SwipeMatchesState.Connect))
            eventChannel().emit(ShowCardOverlay(Overlay.Connect))
            eventChannel().emit(SwipeRightEffect)
            handleAcceptAction(action.profileId, action.position, action.positionWithoutAddOn)
            // A missing profile or picture falls back to empty strings, and the value prop is
            // still offered.
            val profile = getProfile(action.profileId)
            val displayName = profile?.basic?.displayName ?: ""
            var pictureUrl = ""
            profile?.photoDetails?.displayPicture?.smallImage?.let {
                pictureUrl = it
            }
            showContextualLayer(
                displayName,
                pictureUrl
            )
        }

        is DirectConnectAction -> {
            // Only one connect request is observed at a time
            connectJob?.cancel()
            // Only the first state emitted for this request reaches onConnectStateChanged, and
            // later emissions are ignored. Because the flag is local to each DirectConnectAction,
            // a new request starts with it unset.
            var isHandled = false
            val connectHandler = relationshipViewModelProvider.newInstance()
            // The state flow is subscribed before the profile is loaded below. The completion
            // callback is registered only after that.
            connectJob = connectHandler.state.asFlow()
                .onEach { state ->
                    if (!isHandled) {
                        isHandled = true
                        onConnectStateChanged(state, connectHandler, action)
                    }
                }
                .launchIn(viewModelScope)
            connectHandler.load(action.profileId.id, MetaKey(eventJourney))
            connectHandler.setOnActionResponse { onConnectActionComplete(action, it) }
        }

        is NotNowProfileAction -> {
            eventChannel().emit(ShowCardOverlay(Overlay.NotNow))
            eventChannel().emit(SwipeLeftEffect)
            showDelayedPrompt()
            // Here the undo entry is added last, after the delayed placement prompt.
            addUndoAction(action.profileId, action.position, action.positionWithoutAddOn)
        }

        // The connect gating layer of the profile (the attempt is tracked first).
        is OnConnectGated -> emitConnectGatedLayer(action.profileId)

        is ReportProfileAction -> {
            // A profile that can't be loaded stops the report here, before the wizard and
            // tracking.
            val profile = getProfile(action.profileId) ?: return
            val bundle = ReportMisuseArgs.forReport(
                ReportMisuseProfile(profile.basic.displayName)
            )
            eventChannel().emit(StartReportMisuseWizard(action.profileId, bundle))
            trackEvent(action.profileId.id, "profile_report")
        }

        is ReportProfileActionConfirmed -> {
            // The undo entry is recorded before the overlay and the reset.
            addUndoAction(action.profileId, action.position, action.positionWithoutAddOn)
            eventChannel().emit(ShowCardOverlay(Overlay.Report))
            stateChannel().emit(ResetSwipeState)
            eventChannel().emit(SwipeLeftEffect)
            val profileOptionDataHolder = IProfileOption.UseCase.ProfileOptionDataHolder(
                action.profileId.id,
                "report",
                action.bundle,
                action.fileData,
                eventJourney
            )
            // As with block, the report result is handled later by onReportOptionResult in
            // viewModelScope.
            profileOptionUsecase.onProfileMenuOptionClick(profileOptionDataHolder).asFlow()
                .onEach { onReportOptionResult(it, action) }
                .launchIn(viewModelScope)
        }

        is RollBackEvent -> handleActionNotCompletedEvents(action)

        is TrackBottomsheetInteraction -> {
            postViewEvent(if (action.isExpanded) Events.bottomsheet_expanded else Events.bottomsheet_collapsed)
        }

        NoAction -> {
            useCase.markNoDRViewed()
        }

        EmptyAction -> onStackEmpty()

        MenuOpened -> {
            // The count is raised before the check, so this open counts toward whether the tooltip
            // shows.
            menuOpenCount++
            if (menuOpenCount == 1) {
                eventChannel().emit(ShowMenuTooltip)
            }
        }

        is OpenProfile -> trackProfileViewFromList(action)

        is ProfileSurfaced -> {
            trackProfileSurfaced(action.profileId.id, action.position)
            markProfileSeen(action.profileId)
        }

        CheckAlneLixAvailability ->
            stateChannel().emit(AlneLixAvailabilityChanged(isAlneLixAvailable()))

        is AlneLixProfileAction -> performAlneLix(
            action.profileId,
            action.isFromAstroSection
        ) { onAlneLixResult(action) }

        is OpenPaymentPage -> navigateToPaymentPage(action.profileId)

        is OnPremiumAlneLixLimitReached -> {
            // Commit the last swiped profile as a positive action before showing the limit
            profileQueue.lastOrNull()?.let { last ->
                eventChannel().emit(ApplyPendingAction(PendingUndo(last, PendingAction.Positive), false))
                profileQueue.remove(last)
            }
            eventChannel().emit(ShowAlneLixExhaustedPremium(alneLixExhausted(action.replenishTimeLeft, action.canShowExhaustingState)))
        }

        OnAlneLixCompleted -> {
            // On completion, the newest queued profile is committed as positive and removed, the
            // same as when the premium limit is reached.
            profileQueue.lastOrNull()?.let { last ->
                eventChannel().emit(ApplyPendingAction(PendingUndo(last, PendingAction.Positive), false))
                profileQueue.remove(last)
            }
        }

        is OnFreeAlneLixLimitReached -> {
            // The free limit takes the oldest queued profile, with getFirst(), and removes it
            // before emitting. With an empty queue, no limit screen is shown at all.
            profileQueue.firstOrNull()?.let { first ->
                profileQueue.remove(first)
                eventChannel().emit(
                    ShowFreeAlneLixLimit(
                        FreeSuperConnectLimit(
                            first.id,
                            action.replenishTimeLeft,
                            action.freeAlneLixCount,
                            action.premiumAlneLixCount
                        )
                    )
                )
            }
        }

        is OnPaywallingConnectLimitReached -> {
            // With an empty queue, no paywall layer is shown. The removed profile's id is not
            // passed on.
            profileQueue.firstOrNull()?.let { first ->
                profileQueue.remove(first)
                eventChannel().emit(
                    ShowPaywallingLayer(action.paywall_time_left)
                )
            }
        }

        ProfileGatingDismissed -> {
            // Dismissing gating marks the daily recommendations placement as seen, then resumes
            // the stack.
            iValuePropUseCase.markPropShown(ProfileTypeConstants.daily_recommendations)
            layerPropScreenVisible = false
            resumeStack()
        }

        ProposalLayerDismissed -> {
            // Dismissing the proposal layer marks the placement as taken and continues with the
            // just-join pitch instead of resuming the stack.
            iValuePropUseCase.markPropShown(ProfileTypeConstants.daily_recommendations)
            layerPropScreenVisible = false
            onPlacementTakenJustJoinPitch()
        }

        AlneLixLimitDismissed -> layerPropScreenVisible = true

        else -> Unit
    }
}
