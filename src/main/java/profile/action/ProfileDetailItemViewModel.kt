/*
 * Loads one profile's details for a card, turns each repository result into a screen state, and
 * passes user actions on that card to an action handler. Callers send Action values to add.
 * StartForProfileId cancels any earlier load and collects a new one on the IO dispatcher, and the
 * first collection also starts the single consumer of the channel that queues card actions. Each
 * loaded profile goes through refreshProfile, which either publishes a hidden state or initializes
 * the handler and builds ProfileDetails from several use cases. Handler results reach the screen
 * as events, both from the stream observed at construction and from each handled action.
 */
package profile.action

import androidx.lifecycle.viewModelScope
import result.ApiError
import result.ErrorResult
import result.LoadingResult
import result.Success
import app.state.StateViewModel
import app.tracking.EventTracker
import meta.MetaKey2
import compliments.visibility.ComplimentsFacade
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import core.dispatchers.CoroutineDispatchers
import app.engagement.compliments2.ComplimentTagVisibility
import profile.share.ProfileDetailsApi
import app.usecase.PhotoStatusUseCase
import app.usecase.AlneLixTagVisibilityUseCase as SuperConnectTagVisibilityUseCase
import profile.action.ProfileCardContract.Action
import profile.action.ProfileCardContract.Event
import profile.action.ProfileCardContract.State as State2
import profile.action.ProfileCardContract.Action.ProfileCardAction as ProfileAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ProfileDetailItemViewModel(
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private val profileDetailRepo: ProfileDetailsApi,
    private val photoStatusUseCase: PhotoStatusUseCase,
    private val alneLixTagVisibilityUseCase: SuperConnectTagVisibilityUseCase,
    private val profileActionsManager: ProfileActionHandler,
    private val trackingManager: EventTracker,
    private val complimentUsecase: ComplimentsFacade
) : StateViewModel<State2, Event, Action>(State2.Idle, appCoroutineDispatchers), ProfileCardContract {

    private val logTag = "ProfileDetailItemViewModel"

    /**
     * Created with no capacity argument, so this is a rendezvous channel. Each send in add
     * suspends its own coroutine until the collector in observeActions takes the action, so
     * actions sent before that collector starts wait instead of being lost.
     */
    private val actionChannel = Channel<ProfileAction>()

    /**
     * Holds the current load so that a later StartForProfileId can cancel it. This keeps results
     * for an older profile from overwriting the state of the new one.
     */
    private var fetchJob: Job? = null

    /**
     * Kept so that observeActions can tell whether a collector is already running.
     */
    private var actionsJob: Job? = null

    init{
        // Subscribed once per instance for the life of viewModelScope. Each pair from the handler
        // becomes a ProfileOptionActionResult event with its two parts in order.
        profileActionsManager.observeActionResults()
            .onEach {
                emitEvent(Event.ProfileOptionActionResult(it.first,it.second))
            }
            .launchIn(viewModelScope)
    }

    override fun add(event: Action) {
        when (event) {
            is Action.StartForProfileId -> {
                fetchJob?.cancel()
                fetchJob = viewModelScope.launch {
                    // The Job returned here is discarded. The load is launched as a child of this
                    // coroutine, so cancelling fetchJob also stops it.
                    fetchWithLocation(this,event.profileId,
                        MetaKey2(eventJourney = event.eventJourney), profileTypeConstants = event.profileTypeConstants, locationNearMeData = event.locationNearMeData)
                }
            }
            is Action.ProfileCardAction -> {
                viewModelScope.launch {
                    actionChannel.send(event)
                }
            }
            is Action.TrackAction -> {
                viewModelScope.launch {
                    // Map plus lets the right side win, so any key from trackingParams that
                    // repeats profile_id, event_type or cache replaces that earlier value.
                    trackingManager(
                        mapOf(
                            "profile_id" to event.profileId,
                            "event_type" to event.event,
                            "cache" to event.cache.toString()
                        ) + event.eventJourney.trackingParams()
                    )
                }
            }
            Action.Start -> {
                // Only resets the state to Idle.
                setState(State2.Idle)
            }
        }
    }


    private fun observeActions() {
        // Later fetches reach this guard through onStart and reuse the running collector instead
        // of adding a second one.
        if (actionsJob?.isActive == true) return
        actionsJob = viewModelScope.launch(appCoroutineDispatchers.ioDispatcher) {
            actionChannel.receiveAsFlow().collect { action ->
              when(val actionResult=  profileActionsManager.handleAction(action.profileAction, action.profile)){
                  // A null result from the handler produces no event.
                  null -> {}
                  else -> {
                      emitEvent(Event.ActionEvent(actionResult))
                  }
              }

            }
        }
    }

    private suspend fun refreshProfile(
        profile: ProfileListItem,
        profileId: ProfileId,
        profileTypeConstants: ProfileTypeConstants,
        metaKey: MetaKey2,
        isLoadingState: Boolean,
    ) {
        // Hidden, deleted and blocked profiles skip handler setup and all the lookups below.
        // moveToNext is false only when blocked. For example, a hidden profile that is not blocked
        // gives true, and a blocked one gives false.
        if (profile.visibility.isHidden || profile.visibility.isDeleted || profile.relationship.status == RelationshipStatus.PROFILE_BLOCKED) {
            setState(
                State2.HiddenProfile(
                    profileId = profileId,
                    profileGender = profile.details.gender,
                    displayName = profile.details.displayName,
                    isProfileDeleted = profile.visibility.isDeleted,
                    moveToNext = (profile.relationship.status != RelationshipStatus.PROFILE_BLOCKED)
                )
            )
            return
        }
        // Runs only for visible profiles, and before any of the handler queries below.
        profileActionsManager.initialize(profileId, profileTypeConstants, metaKey)
        val isHidden = profile.photoPrivacy.isHidden
        val photoStatus = photoStatusUseCase.photoRequestViewState(
            status = profile.photo.photoStatus,
            isHidden = isHidden,
            isMale = profile.details.isMale,
            displayName = profile.details.displayName,
            profileId = profile.id
        )

        val showOptions = profileActionsManager.hasProfileOptions()
        val superConnecteEnabled = alneLixTagVisibilityUseCase.isAlneLixSenderSideOnListingsEnabled()
        val alneLixTagVisibility =
            alneLixTagVisibilityUseCase.tagVisibility(profile, profileTypeConstants, true)
        // Each flag takes the handler's answer as it is. shouldHideCta holds isPhotoRequestable,
        // shouldHidePhoto holds isProfileInactive, and the value later passed as isMemberPremium
        // is isUserEligible.
        val shouldHideCta = profileActionsManager.isPhotoRequestable(profile)
        val shouldHidePhoto = profileActionsManager.isProfileInactive(profile)
        val shouldHideChatIcon = profileActionsManager.isUserEligible()

        // Daily recommendations drop every section named adBannerSection, while other profile
        // types keep all sections. filter builds a new list, but its elements are the same section
        // objects as in profile.sections.
        val resultDataSections = if (profileTypeConstants == ProfileTypeConstants.daily_recommendations) {
            profile.sections.filter {
                it.section !="adBannerSection"
            }
        } else {
            profile.sections
        }

       // Sets complimentVisibility directly on section objects from profile.sections. Because
       // resultDataSections shares those objects, the values show up in the state built below.
       val complimentTagVisibility = bindAboutAndHobbies(profile, profileTypeConstants)


        val profileDetails = State2.ProfilePageState.ProfileDetails(
            profile,
            showOptions,
            photoRequestViewState = photoStatus,
            superConnecteEnabled,
            alneLixTagVisibility,
            complimentTagVisibility,
            shouldHideCta = shouldHideCta,
            shouldHidePhoto =shouldHidePhoto,
            isMemberPremium = shouldHideChatIcon
        )

        // LoadingResult data is shown with one extra "loading" section added at the end. For
        // example, three sections become four in the Loading state. A later Success replaces that
        // state with ProfilePageState holding only the three.
        if (isLoadingState) {
            // Placeholder section shown while the full profile is still loading
            val dummy = ProfileSection(
                section = "loading",
                profileId = profileId.id
            )
            setState(
                State2.Loading(
                    profileDetails,
                    sections = resultDataSections + listOf(dummy)
                )
            )
        } else setState(
            State2.ProfilePageState(
                profileDetails,
                sections = resultDataSections
            )
        )
    }

    private fun fetchWithLocation(
        scope: CoroutineScope,
        profileId: ProfileId,
        metaKey: MetaKey2,
        profileTypeConstants: ProfileTypeConstants,
        locationNearMeData: LocationNearMeData?
    ): Job {
        // Launched in the caller's scope on the IO dispatcher, so the cancellation in add reaches
        // this collection.
        return scope.launch(appCoroutineDispatchers.ioDispatcher) {
            profileDetailRepo.fetchProfileDetailsWithLocation(profileId.id,locationNearMeData).onStart {
                // The action collector starts once the profile flow is first collected; later
                // fetches reuse it. receiveAsFlow gives each action to just one
                // collector.
                observeActions()
            }.collect {
                when (it) {
                    is LoadingResult -> {
                        // Partial data that arrives while loading is still rendered. With no data
                        // at all, Loading carries neither details nor sections.
                        if (it.data != null) {
                            refreshProfile(
                                profile = it.data,
                                profileId = profileId,
                                profileTypeConstants = profileTypeConstants,
                                metaKey,
                                true
                            )
                        } else {
                            setState(
                                State2.Loading(
                                    profileDetails = null,
                                    sections = null
                                )
                            )
                        }
                    }

                    is Success -> {
                        // A Success with null data returns from this collect step and leaves the
                        // current state unchanged.
                        refreshProfile(
                            profile = it.data ?: return@collect,
                            profileId = profileId,
                            profileTypeConstants = profileTypeConstants,
                            metaKey,
                            false
                        )
                    }

                    is ErrorResult -> {
                        // A null message becomes an empty string here, whereas ApiError below
                        // falls back to a fixed text.
                        setState(State2.ErrorLoadingProfileDetail(message = it.message.orEmpty()))
                    }

                    is ApiError -> {
                        setState(
                            State2.ErrorLoadingProfileDetail(
                                message = it.message
                                    ?: "Couldn't load the full profile refresh to try again!"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Manage the About and Hobbies section with Compliments logic.
     */
    private suspend fun bindAboutAndHobbies(profile: ProfileListItem, profileTypeConstants: ProfileTypeConstants): ComplimentTagVisibility {
        // Only the first section named aboutYourself and the first named hobbiesInterests get a
        // visibility value. If either section is missing, nothing changes for it, and the returned
        // tag visibility is unaffected.
        val complimentTagVisibility = complimentUsecase.tagVisibility(profile)
        val aboutYourSection = profile.sections.firstOrNull { it.section == "aboutYourself" }
        aboutYourSection?.let { section ->
            section.complimentVisibility = complimentUsecase.sectionVisibility(profile, section.section,profileTypeConstants)
        }
        val hobbiesSection = profile.sections.firstOrNull { it.section == "hobbiesInterests" }
        hobbiesSection?.let { section ->
            section.complimentVisibility = complimentUsecase.sectionVisibility(profile, section.section,profileTypeConstants)
        }
        return complimentTagVisibility
    }

}
