/*
 * Drives one profile card on a listing by turning card actions into state updates and one-shot
 * events, and by running option calls such as shortlist, block, report and photo requests. A
 * StartReport action must come first. It stores the profile type, premium flag and journey, then
 * starts observeProfile. observeProfile collects the relationship flow, rebuilds the option use
 * cases from each value, and switches to the profile details flow; each item goes through apply,
 * which sets profile and publishes a Loaded state. Every branch that reads profile first checks
 * isProfileLoaded, and repository work runs in scope on a background dispatcher.
 */
package app.tallelix

import profile.album.AlbumPremiumisationPort
import app.cta.state.ObviTroData
import app.state.StateViewModel
import app.tracking.EventTracker
import app.tracking2.EventJourney
import meta.MetaKey2
import app.toggles.FeatureToggles
import helpers.GenderHelper
import compliments.visibility.ComplimentsFacade
import core.dispatchers.CoroutineDispatchers
import result.ApiResult
import result.ApiError
import result.ErrorResult
import result.Success
import engagement.profileoption.ActionController
import engagement.profileoption.CtaDataRelationship
import engagement.profileoption.CtaOptions
import engagement.profileoption.CtaOptionsFactory
import engagement.profileoption.ProfileOptionAction
import engagement.profileoption.ProfileOptionUseCaseFactory
import engagement.profileoption.RelationshipModel as RelationshipModel2
import member.MemberRepository
import profile.engagement.ProfileIdActions
import profileactions.ProfileActionMessages
import options.populateProfileOptions as populate
import ctaprogress.CtaProgressListener
import profile.photo.CtaActionRemoteSource
import app.usecase.PhotoRequestUseCase2
import app.usecase.PhotoStatusUseCase as PhotoStatusUseCase2
import app.usecase.AlneLixTagVisibilityUseCase as SuperConnectTagVisibilityUseCase
import profile.share.ProfileDetailsApi
import profile.share.ProfileEligibilityCheck
import profile.share.FeatureToggle
import profile.share.ProfileSummaryApi
import relationship.RelationshipRepository
import share.model.ShareLink
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import com.zalvara.kmm.engagement.profile.profileCard.domain.usecase.IProfileLabelProvider
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import helpers.GenderHelper as GenderLabelMapper
import kotlinx.serialization.json.JsonObject
import profilecard.ProfileCardAction
import profilecard.ProfileCardEvent as ProfileActionEvent
import profilecard.ProfileCardState
import profilecard.toReportAction

/**
 * The card starts in ProfileCardState.Initial and only reaches Loaded through apply. Each injected
 * dependency is read by one or a few of the action branches or helpers below.
 */
open class ProfileCardViewModel(
    appCoroutineDispatchers: CoroutineDispatchers,
    private val profileDetailRepo: ProfileDetailsApi,
    private val profileOptionUseCaseFactory: CtaOptionsFactory,
    private val photoStatusUseCase: PhotoStatusUseCase2,
    private val photoRequestUseCase: PhotoRequestUseCase2,
    private val profileLabelProvider: IProfileLabelProvider,
    private val albumGamificationBackPort: ProfileEligibilityCheck,
    private val shareProfileRepository: ProfileSummaryApi,
    private val profileCardExperimentBackPort: FeatureToggle,
    private val alneLixTagVisibilityUseCase: SuperConnectTagVisibilityUseCase,
    private val profileOptionSelectionUseCaseFactory: ProfileOptionUseCaseFactory,
    private val memberRepository: MemberRepository,
    private val connectedItemRepositoryBackPort: ProfileIdActions,
    private val profileActionMessages: ProfileActionMessages,
    private val relationshipRepository: RelationshipRepository,
    private val photoAlbumPremiumisationUseCase: AlbumPremiumisationPort,
    private val trackerManager: EventTracker,
    private val albumPremiumizingLayerProvider: FeatureToggles,
    private val complimentUseCase: ComplimentsFacade,
) : StateViewModel<ProfileCardState, ProfileActionEvent, ReportProfileAction>(
    ProfileCardState.Initial, appCoroutineDispatchers
) {
    /**
     * Stays null until setCtaProgressListener runs. Until then, ReportStarted, BlockCancelled and
     * ReportDismissStarted do nothing, because they call it through ?.
     */
    open var photoRequestJob: ActionController? = null
    /**
     * Both option use cases are assigned only inside observeProfile, once per relationship value.
     * Reading either one before the first relationship value arrives would hit an uninitialised
     * lateinit.
     */
    private lateinit var profileOptionUseCase: CtaOptions
    private lateinit var profileOptionSelectionUseCase: ProfileOptionAction
    /**
     * Assigned only in apply. Once it is set, isProfileLoaded stays true, even after a later
     * StartReport for another profile id.
     */
    lateinit var profile: ProfileListItem
    /**
     * Set by StartReport. Tracking calls check isInitialized first, but the option calls and
     * requestPhoto read it directly.
     */
    private lateinit var eventJourney: EventJourney
    private var eventJourneyContext: MetaKey2? = null

    /**
     * Holds the single running profile collection. StartReport replaces it and BlockFailed cancels
     * it.
     */
    private var observeJob: Job? = null

    /**
     * Set from StartReport. CtaActionResponse compares it with matches, and apply passes it to the
     * tag visibility check.
     */
    private var profileType: ProfileTypeConstants? = null
    /**
     * Taken from StartReport's isFromProfileDetails and passed only to
     * alneLixTagVisibilityUseCase.tagVisibility. The card data's isMemberPremium comes instead
     * from a same-named local in apply.
     */
    private var isPremium: Boolean = false
    private val isProfileLoaded: Boolean get() = ::profile.isInitialized
    private lateinit var relationshipModel: RelationshipModel2

    /** The listing card's actions, each handed to the branch below that does its job. */
    fun onAction(action: ProfileCardAction) {
        // When toReportAction returns null the action is dropped; otherwise it is routed to the
        // ReportProfileAction overload below.
        action.toReportAction()?.let { onAction(it) }
    }

    /** The card has handled the last event. */
    fun onEventConsumed() = clearEvent()

    /** The card's call-to-action progress follows the pending action: started, refreshed (done), cancelled. */
    fun setCtaProgressListener(listener: CtaProgressListener) {
        // Each call replaces the previous controller, so only the latest listener hears start,
        // complete and cancel. Note that refresh maps to onComplete.
        photoRequestJob = object : ActionController {
            override fun start() = listener.onStart()
            override fun refresh() = listener.onComplete()
            override fun cancel() = listener.cancel()
        }
    }

    /** The names the card also collects the state and the events under. */
    val stateFlow: StateFlow<ProfileCardState> get() = state
    /**
     * Holds the pending event, or null once onEventConsumed has cleared it.
     */
    val eventFlow: StateFlow<ProfileActionEvent?> get() = events

    override fun onAction(action: ReportProfileAction) {
        when (action) {
            // The answer to the report-misuse dialog goes to the page's listener; the card keeps its state.
            is ReportProfileAction.ReportMisuseDecision -> Unit

            is ReportProfileAction.StartReport -> {
                // These fields are stored before observeProfile starts, so the first apply already
                // sees the new profile type and premium flag.
                profileType = action.profileTypeConstants
                isPremium = action.isFromProfileDetails
                eventJourney = action.eventJourney
                eventJourneyContext = MetaKey2(eventJourney = eventJourney)
                observeProfile(action.profileId)
            }

            ReportProfileAction.ReportDismissCancelled -> {
                if (isProfileLoaded) {
                    val params = mapOf(
                        "source" to "app_photo_visibleonupgrade",
                        "profile_id" to profile.id
                    )
                    // The upgrade prompt carries a fixed source key together with the shown
                    // profile's id.
                    emitEvent(ProfileActionEvent.ShowPhotoUpgrade(params))
                }
            }

            ReportProfileAction.ReportCancelled -> {
                if (isProfileLoaded) {
                    // Runs the shortlist option for the profile with no extra params. The result
                    // is reported through handleProfileResult under the key "shortlist".
                    scope.launch(dispatchers.ioDispatcher) {
                        val action = ProfileOptionAction.ProfileOptionDataHolder(
                            profile.id, "shortlist", emptyMap(), eventJourney
                        )
                        profileOptionSelectionUseCase.runAction(action).also {
                            handleProfileResult(it, "shortlist")
                        }
                    }
                }
            }

            ReportProfileAction.BlockStarted -> {
                if (isProfileLoaded) {
                    // Tracking is skipped when no journey has been stored, but the options are
                    // still shown.
                    if (::eventJourney.isInitialized) {
                        trackAction(profile.id, eventJourney, "profile_list_down")
                    }
                    // Depends on profileOptionUseCase having been built by observeProfile.
                    loadProfileOptions()
                }
            }

            ReportProfileAction.ReportSubmitted -> {
                if (isProfileLoaded) {
                    if (::eventJourney.isInitialized) {
                        trackAction(profile.id, eventJourney, "photo_request")
                    }
                    // The photo request runs asynchronously. Its outcome comes back as events, and
                    // on success the profile is reloaded.
                    requestPhoto()
                }
            }

            ReportProfileAction.ReportSent -> {
                if (isProfileLoaded) {
                    if (::eventJourney.isInitialized) {
                        trackAction(profile.id, eventJourney, "chat")
                    }
                    openChat()
                }
            }

            is ReportProfileAction.SubmitReportProfile -> {
                if (isProfileLoaded) {
                    // Unlike the other option calls, this one forwards the action's params and
                    // attached file data along with the "report" key.
                    scope.launch(dispatchers.ioDispatcher) {
                        val reportProfileAction = ProfileOptionAction.ProfileOptionDataHolder(
                            profile.id, "report", action.params, eventJourney, action.fileData
                        )
                        profileOptionSelectionUseCase.runAction(reportProfileAction).also {
                            handleProfileResult(it, "report")
                        }
                    }
                }
            }

            ReportProfileAction.ReportDismissFailed -> {
                if (isProfileLoaded) {
                    if (::eventJourney.isInitialized) {
                        trackAction(profile.id, eventJourney, "profile_verification_badge")
                    }
                    showVerificationBadges()
                }
            }

            ReportProfileAction.ReportDismissed -> {
                if (isProfileLoaded) {
                    shareProfile()
                }
            }

            ReportProfileAction.ReportFailed -> {
                if (isProfileLoaded) {
                    if (::eventJourney.isInitialized) {
                        trackAction(profile.id, eventJourney, "album_view")
                    }
                    // Runs on the default dispatcher because showCompliments is a suspend function
                    // and its only remote-looking work is feature checks.
                    scope.launch(dispatchers.defaultDispatcher) {
                        showCompliments()
                    }
                }
            }

            ReportProfileAction.ReportDismissed2 -> {
                if (isProfileLoaded) {
                    if (::eventJourney.isInitialized) {
                        trackAction(profile.id, eventJourney, "you_her_view")
                    }
                    showYouHerSection()
                }
            }

            ReportProfileAction.UnblockStarted -> {
                if (isProfileLoaded) {
                    // Same shape as the shortlist call, using the "un_shortlist" key.
                    scope.launch(dispatchers.ioDispatcher) {
                        val unShortlist = ProfileOptionAction.ProfileOptionDataHolder(
                            profile.id, "un_shortlist", emptyMap(), eventJourney
                        )
                        profileOptionSelectionUseCase.runAction(unShortlist).also {
                            handleProfileResult(it, "un_shortlist")
                        }
                    }
                }
            }

            ReportProfileAction.UnblockFailed -> {
                if (isProfileLoaded) {
                    // Same shape again, using the "unblock" key. Success and error messages are
                    // looked up under "unblock".
                    scope.launch(dispatchers.ioDispatcher) {
                        val unblock = ProfileOptionAction.ProfileOptionDataHolder(
                            profile.id, "unblock", emptyMap(), eventJourney
                        )
                        profileOptionSelectionUseCase.runAction(unblock).also {
                            handleProfileResult(it, "unblock")
                        }
                    }
                }
            }

            ReportProfileAction.ReportStarted -> {
                // These three branches only relay progress to the listener and do not need a
                // loaded profile.
                photoRequestJob?.start()
            }

            ReportProfileAction.BlockCancelled -> {
                photoRequestJob?.cancel()
            }

            ReportProfileAction.ReportDismissStarted -> {
                photoRequestJob?.refresh()
            }

            is ReportProfileAction.UnblockCancelled -> {
                if (isProfileLoaded) {
                    // The report-misuse dialog gets analytics params built from the display name,
                    // plus the profile id and name.
                    val params = ReportMisuseAnalytics.getReportMisuseEventParams(
                        ReportMisuseInput(displayName = profile.basicDetails.displayName)
                    )
                    emitEvent(ProfileActionEvent.ShowReportMisuse(params, profile.id, profile.basicDetails.displayName))
                }
            }

            is ReportProfileAction.BlockProfileConfirmed -> {
                if (isProfileLoaded) {
                    // When isReportMisused is true, only the dialog event is emitted and no call
                    // is made. When false, the block runs directly, using the same block params as
                    // analytics data.
                    if (action.isReportMisused) {
                        val params = ReportMisuseAnalytics.getBlockEventParams(
                            ReportMisuseInput(displayName = profile.basicDetails.displayName)
                        )
                        emitEvent(ProfileActionEvent.ShowReportMisuse(params, profile.id, profile.basicDetails.displayName))
                    } else {
                        scope.launch(dispatchers.ioDispatcher) {
                            val blockProfileAction = ProfileOptionAction.ProfileOptionDataHolder(
                                profile.id, "block",
                                ReportMisuseAnalytics.getBlockEventParams(
                                    ReportMisuseInput(displayName = profile.basicDetails.displayName)
                                ), eventJourney
                            )
                            profileOptionSelectionUseCase.runAction(blockProfileAction).also {
                                handleProfileResult(it, "block")
                            }
                        }
                    }

                }
            }

            is ReportProfileAction.CtaActionResponse -> {
                if (isProfileLoaded) {
                    scope.launch(dispatchers.ioDispatcher) {
                        // Example: a card opened with profileType matches by a member whose gender
                        // code parses to FEMALE. Sending CONNECT hides the profile and a later
                        // CANCEL unhides it. Any other member, type or action leaves visibility
                        // unchanged.
                        val isFromMatches = profileType == ProfileTypeConstants.matches
                        val memberGender = GenderHelper.parse(memberRepository.memberGenderCode())
                        // Only female members acting on matches hide or restore the profile
                        if (isFromMatches && memberGender == GenderEnum.FEMALE) {
                            when (action.ctaAction) {
                                // Connect, super connect, compliment and accept all hide the
                                // profile; other CtaAction values fall through to the no-op
                                // branch.
                                CtaAction.CONNECT, CtaAction.SUPER_CONNECT, CtaAction.COMPLIMENT, CtaAction.ACCEPT -> {
                                    connectedItemRepositoryBackPort.hideProfile(profile.id)
                                }

                                CtaAction.CANCEL -> {
                                    connectedItemRepositoryBackPort.unhideProfile(profile.id)
                                }

                                else -> {
                                    // no-op
                                }
                            }
                        }
                    }
                }
            }

            ReportProfileAction.ReportRetry -> {
                scope.launch {
                    // This branch does not need a loaded profile. A gender that fails to parse
                    // (null) is treated as male. So null or MALE gets the BlockHerTitle label, and
                    // FEMALE gets BlockHimTitle.
                    val memberGender = GenderLabelMapper.parse(memberRepository.memberGenderCode())
                    emitEvent(
                        ProfileActionEvent.ShowBlockTitle(
                            title = if ((memberGender ?: GenderEnum.MALE) == GenderEnum.MALE) {
                                profileLabelProvider.getLabel(IProfileLabelProvider.Label.BlockHerTitle)
                            } else profileLabelProvider.getLabel(
                                IProfileLabelProvider.Label.BlockHimTitle
                            )
                        )
                    )
                }
            }

            ReportProfileAction.BlockFailed -> {
                // Stops the profile and relationship updates; the last Loaded state stays in
                // place.
                cancelObservation()
            }
        }
    }


    private fun loadProfileOptions() {

        // The populator gets the options and the profile before the options are emitted to the
        // view.
        val options = profileOptionUseCase.options
        // populate receives the current options and profile before the same options object is
        // emitted to the view.
        populate(options, profile)
        emitEvent(ProfileActionEvent.ShowCallToActions(options))

    }

    private suspend fun loadProfile(profileId: String) {
        // This is a one-shot fetch. A null result leaves the state and profile unchanged.
        fetchProfile(profileId)?.let { profile ->
            apply(profile, profileId)
        }
    }

    private suspend fun fetchProfile(profileId: String): ProfileListItem? =
        profileDetailRepo.fetchProfileDetails(profileId)


    /**
     * message is both the lookup key for the success text and the action name sent with it. For
     * example, a successful "block" with no text in profileActionMessages emits nothing.
     */
    private fun handleProfileResult(it: ApiResult<JsonObject>, message: String) {
        when (it) {
            is Success -> {
                profileActionMessages.get(message)?.let { successMessage ->
                    emitEvent(ProfileActionEvent.ShowActionSuccess(successMessage, message))
                }
            }

            is ErrorResult, is ApiError -> {
                // An error event is sent only when the server error has a non-blank message; the
                // !! below depends on that takeIf. Result kinds other than Success, ErrorResult
                // and ApiError emit nothing.
                it.appServerError()?.error?.takeIf { !it.message.isNullOrBlank() }?.let { error ->
                    emitEvent(ProfileActionEvent.ShowError(error.header, error.message!!))
                }
            }

            else -> {}
        }
    }

    private fun observeProfile(profileId: String) {
        // Cancelling first ensures only one profile id is collected at a time. Without it, two
        // collectors would both write profile and state.
        observeJob?.cancel()
        observeJob = scope.launch(dispatchers.ioDispatcher) {
            // Rebuilds the relationship model and both option use cases from one relationship
            // value, so options always match the latest relationship.
            fun updateRelationshipModel(data: ObviTroData) {
                relationshipModel = CtaDataRelationship(data)
                profileOptionSelectionUseCase = profileOptionSelectionUseCaseFactory.createUseCase(relationshipModel)
                profileOptionUseCase = profileOptionUseCaseFactory.createCtaOptions(relationshipModel)
            }
            // onEach runs before transformLatest, so the use cases are replaced before any profile
            // item is applied with them.
            observeRelationship(profileId)
                .onEach(::updateRelationshipModel)
                .transformLatest {
                    emitAll(observeProfileDetails(profileId))
                }
                .collect {
                    // Every profile item, including repeated ones, goes through apply and produces
                    // a fresh Loaded state.
                    apply(it, profileId)
                }
        }
    }

    private fun openChat() {
        // A member who is not logged in gets an error with an empty header and the screening label
        // instead of the chat.
        if (memberRepository.isLoggedIn()) {
            emitEvent(
                ProfileActionEvent.ShowChat(
                    mutableMapOf<String, Any>()
                        .apply {
                            put(
                                "memberlogin", profile.account.memberlogin
                            )
                            // The thumbnail key is added only when a display photo with a
                            // thumbnail exists. A null last online status is sent as an empty
                            // string.
                            profile.photo.displayPhoto?.thumbnailUrl?.let {
                                put("ImagePathForChat", it)
                            }
                            put(
                                "LastOnlineStatus", profile.activeStatus.lastOnlineStatus ?: ""
                            )
                            put("ImageStatusForChat", profile.photo.photoStatus.name)
                            put("ChatStatus", profile.activeStatus.chatStatus.toString())
                            put("display_name", profile.basicDetails.displayName)
                        },
                )
            )
        } else {
            emitEvent(
                ProfileActionEvent.ShowError(
                    "", profileLabelProvider.getLabel(IProfileLabelProvider.Label.VarChatAfterScreening)
                )
            )
        }
    }

    private fun cancelObservation() {
        observeJob?.cancel()
    }

    private fun showVerificationBadges() {
        // The toggle chooses the badge source: verification info badges (empty when absent) or the
        // older badge data. An empty list emits no event.
        val list = if (profileCardExperimentBackPort.isEnabled()
        ) profile.verificationInfo?.badges ?: emptyList() else profile.badgeData.items
        if (list.isNotEmpty()) {
            emitEvent(
                ProfileActionEvent.ShowVerificationBadges(
                    badges = list, profileId = profile.id
                )
            )
        }
    }

    private fun showYouHerSection() {
        // Only the first section with showSection set is used; its display keys become the
        // summary. No matching section or no keys means no event.
        profile.sections.firstOrNull { it.showSection }?.sectionDataList?.map { it.displayKey }
            ?.takeIf { it.isNotEmpty() }?.let {
                emitEvent(
                    ProfileActionEvent.ShowYouHerView(
                        profileName = profile.basicDetails.profileName,
                        summaryInfo = it,
                        profileId = profile.id,
                        memberGender = memberRepository.memberGender(),
                        imageUrl = profile.photo.displayPhoto?.thumbnailUrl,
                    )
                )
            }
    }

    private fun apply(
        it: ProfileListItem,
        profileId: String,
    ) {
        // Profile is assigned first, so isProfileLoaded turns true and every later read in this
        // method and in other branches uses this item.
        profile = it

        val photoState = photoStatusUseCase.photoRequestViewState(
            profile.photo.photoStatus,
            profile.photoPrivacy?.isHidden ?: false,
            profile.basicDetails.isMale,
            profile.basicDetails.displayName,
            profileId
        )

        val imageUrl = profile.photo.displayPhoto?.url
        // A non-blank photo url with no slash in it is tracked as image_empty with cache set to
        // true; blank or null urls are not tracked.
        if (!imageUrl.isNullOrBlank() && !imageUrl.contains("/")) {
            if (::eventJourney.isInitialized) {
                trackAction(
                    profileId = profileId,
                    eventJourney = eventJourney,
                    event = TrackableEvent.image_empty.toString(),
                    cache = true
                )
            }
        }

        // Requires profileOptionUseCase, which observeProfile sets before its first apply.
        val canShowCallToActions = profileOptionUseCase.hasOptions()
        val isSenderSideAlneLixEnabled = alneLixTagVisibilityUseCase.isAlneLixSenderSideOnListingsEnabled()
        val tagVisibility = alneLixTagVisibilityUseCase.tagVisibility(
            profile = profile, profileType = profileType, isPremium = isPremium
        )
        val complimentsVisibility = complimentUseCase.tagVisibility(profile = profile)
        // True only for the PHOTO_REQUEST, COMING_SOON and PHOTO_REQUEST_SENT statuses, as decided
        // by shouldHidePhoto.
        val isReportAbuseEnabled = shouldHidePhoto(profile)
        // This local shadows the isPremium field; the card data receives the member's own premium
        // status.
        val isPremium = memberRepository.isPremium()
        val profileCardData = ProfileCardDataUIModel(
            profile = it,
            profileOptionIconVisible = canShowCallToActions,
            photoRequestViewState = photoState,
            isAlneLixSenderSideOnListingsEnabled = isSenderSideAlneLixEnabled,
            alneLixTagVisibility = tagVisibility,
            complimentTagVisibility = complimentsVisibility,
            shouldHidePhoto = isReportAbuseEnabled,
            isMemberPremium = isPremium
        )
        // Every apply replaces the whole state with a new Loaded value.
        updateState(
            ProfileCardState.Loaded(profileCardData)
        )
    }

    private fun observeProfileDetails(profileId: String): Flow<ProfileListItem> =
        profileDetailRepo.fetchProfileDetailsFlow(profileId).filterNotNull()

    private fun observeRelationship(profileId: String): Flow<ObviTroData> =
        relationshipRepository.relationshipFlow(profileId)

    private fun requestPhoto() {
        scope.launch(dispatchers.ioDispatcher) {
            // A null response produces no event at all.
            val response = photoRequestUseCase.requestPhoto(profile.id, eventJourney)
            response?.run {
                if (isSuccess()) {
                    // The label is chosen by the viewed profile's gender, and its ||name||
                    // placeholder is replaced by the display name.
                    val message = (if (profile.basicDetails.isMale) {
                        profileLabelProvider.getLabel(IProfileLabelProvider.Label.VarPhotoRequestSentToMsgMale)
                    } else {
                        profileLabelProvider.getLabel(IProfileLabelProvider.Label.VarPhotoRequestSentToMsgFemale)
                    }).replace("||name||", profile.basicDetails.displayName)
                    val title = profileLabelProvider.getLabel(IProfileLabelProvider.Label.VarPhotoRequestSentTitle)
                    emitEvent(ProfileActionEvent.ShowPhotoRequestSent(title, message, profile.id))
                    // The one-shot reload refreshes the card, so the photo request view state
                    // reflects the sent request.
                    loadProfile(profile.id)
                } else {
                    // A failure is shown only when its subtitle is non-blank. An error whose type
                    // equals CtaActionRemoteSource.type opens a dialog carrying the journey's
                    // impression id and source; any other type shows a plain error.
                    error?.takeIf { !it.subtitle.isNullOrBlank() }?.let { requestError ->
                        if (requestError.type == CtaActionRemoteSource.type) {
                            val params = mapOf(
                                "evt_ref" to eventJourney.impressionId,
                                "evt_loc" to eventJourney.source
                            )
                            emitEvent(
                                ProfileActionEvent.ShowDialogWithParams(
                                    requestError.title, requestError.subtitle ?: "", params
                                )
                            )
                        } else {
                            emitEvent(ProfileActionEvent.ShowError(requestError.title, requestError.subtitle ?: ""))
                        }
                    }
                }
            }
        }
    }

    private fun updateState(state: ProfileCardState) {
        setState(state)
    }

    private fun shareProfile() {
        scope.launch(dispatchers.ioDispatcher) {
            val response = shareProfileRepository.fetchProfileSummary(profile.id)
            // Only a Success whose ShareLink url is non-empty leads to a share event; failures and
            // empty links are silent.
            when (response) {
                is Success ->
                    (response.data as ShareLink).url.takeIf { it.isNotEmpty() }
                        ?.let { link ->
                            val shareText = "Check out this profile of " +
                                    "${profile.basicDetails.displayName} on matches.example : $link"
                            emitEvent(ProfileActionEvent.ShareProfile(shareText))
                        }

                else -> {}
            }
        }
    }

    /**
     * Statuses outside these three return false, so the photo is shown.
     */
    private fun shouldHidePhoto(profile: ProfileListItem) =
        when (profile.photo.photoStatus) {
            PhotoStatus.PHOTO_REQUEST -> true
            PhotoStatus.COMING_SOON -> true
            PhotoStatus.PHOTO_REQUEST_SENT -> true
            else -> false
        }

    private suspend fun showCompliments() {
        // Profiles without an album emit nothing. Otherwise the first matching branch wins, and a
        // branch whose image set yields no URLs also emits nothing.
        if (profile.photo.hasAlbum) {
            when {
                photoAlbumPremiumisationUseCase.isEnabled() -> {
                    profile.photo.imageSet.mapNotNullTo(ArrayList<String>()) { it.largeUrl }
                        .takeIf { it.isNotEmpty() }?.also { urls ->
                            val name = profile.basicDetails.firstName ?: profile.basicDetails.displayName
                            emitEvent(ProfileActionEvent.ShowPhotos(name = name, urls = urls))
                        }
                }

                // Requires the layer to be both active and enabled, and visibility to be one of
                // the two contact values.
                albumPremiumizingLayerProvider.isActive() && albumPremiumizingLayerProvider.isEnabled() &&
                        (profile.photo.visibility == "when_i_contact" || profile.photo.visibility == "only_when_i_contact") -> {
                    profile.photo.imageSet.mapNotNullTo(ArrayList<String>()) { it.largeUrl }
                        .takeIf { it.isNotEmpty() }?.also { urls ->
                            val name = profile.basicDetails.firstName ?: profile.basicDetails.displayName
                            // isProfileLocked is true only for "when_i_contact". In this branch,
                            // "only_when_i_contact" therefore yields an unlocked
                            // ShowContactOptions.
                            val isProfileLocked = profile.photo.visibility == "WHEN_I_CONTACT".lowercase()
                            emitEvent(
                                ProfileActionEvent.ShowContactOptions(
                                    name = name, urls = urls, isProfileLocked = isProfileLocked
                                )
                            )
                        }
                }

                // Reached only when premiumisation is off and the contact-layer branch did not
                // match.
                albumGamificationBackPort.isEligible() -> {
                    profile.photo.imageSet.mapNotNullTo(ArrayList<String>()) { it.largeUrl }
                        .takeIf { it.isNotEmpty() }?.also { urls ->
                            val name = profile.basicDetails.firstName ?: profile.basicDetails.displayName
                            emitEvent(ProfileActionEvent.ShowPhotosMessage(name = name, urls = urls))
                        }
                }

                // Catches the case where the layer is active but not enabled, or visibility is the
                // other contact value. Here visibility is always "only_when_i_contact", so
                // isProfileLocked is always false.
                albumPremiumizingLayerProvider.isActive() && profile.photo.visibility == "only_when_i_contact" -> {
                    profile.photo.imageSet.mapNotNullTo(ArrayList<String>()) { it.largeUrl }
                        .takeIf { it.isNotEmpty() }?.also { urls ->
                            val name = profile.basicDetails.firstName ?: profile.basicDetails.displayName
                            val isProfileLocked = profile.photo.visibility == "WHEN_I_CONTACT".lowercase()
                            emitEvent(
                                ProfileActionEvent.ShowContactOptions(
                                    name = name, urls = urls, isProfileLocked = isProfileLocked
                                )
                            )
                        }
                }

                else -> {
                    // The fallback collects photo ids rather than large URLs, and sends them with
                    // the profile name and gender.
                    profile.photo.imageSet.mapNotNullTo(ArrayList<String>()) { it.photoId }
                        .takeIf { it.isNotEmpty() }?.also { urls ->
                            emitEvent(
                                ProfileActionEvent.ShowPhotoVisibility(
                                    photoIds = urls, profileId = profile.id, profileName = profile.basicDetails.profileName,
                                    gender = profile.basicDetails.gender.name
                                )
                            )
                        }
                }
            }

        }
    }

    private fun trackAction(profileId: String, eventJourney: EventJourney, event: String, cache: Boolean = false) {
        // Each call sends one tracking event asynchronously. Because plus lets the right side win,
        // journey trackingParams override profile_id, event_type or cache if they share a key.
        scope.launch(dispatchers.ioDispatcher) {
            val params = mapOf(
                "profile_id" to profileId, "event_type" to event,
                "cache" to cache.toString()
            ).plus(eventJourney.trackingParams)
            trackerManager(params)
        }
    }
}
