/*
 * Turns user actions on a profile card into UI events: handleAction routes each
 * ReportProfileAction to a local builder or to a server-side option action, and returns a
 * ProfileActionEvent, or null when nothing should be shown. initialize must finish first. It reads
 * the profile's relationship once and uses it to create the option and selection use cases held in
 * lateinit fields, and it also stores the profile type and meta key that later calls read. The
 * block, unblock, shortlist, un_shortlist and report actions go through toActionResult, which
 * publishes the outcome on the flow returned by observeActionResults and turns it into a success
 * or error event. Several branches send a tracking event before they build their result.
 */
package profile.action

import profile.album.AlbumPremiumisationPort
import profileactions.ProfileActionEvent
import app.tallelix.ReportMisuseAnalytics
import app.tallelix.ReportMisuseInput
import app.tallelix.ReportProfileAction
import app.cta.state.ObviTroData
import app.toggles.FeatureToggles
import app.tracking.EventTracker
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.kmm.engagement.profile.profileCard.domain.usecase.IProfileLabelProvider
import helpers.GenderHelper as GenderLabelMapper
import core.dispatchers.CoroutineDispatchers
import engagement.profileoption.CtaDataRelationship
import engagement.profileoption.CtaOptions
import engagement.profileoption.CtaOptionsFactory
import engagement.profileoption.ProfileOptionAction
import engagement.profileoption.ProfileOptionUseCaseFactory
import engagement.profileoption.RelationshipModel as RelationshipModel2
import helpers.GenderHelper
import app.tracking2.EventJourney
import meta.MetaKey2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonObject
import member.MemberRepository
import profileactions.ProfileActionMessages
import options.populateProfileOptions
import photorequest.PhotoRequestType
import photorequest.PhotoRequestUseCase2
import profile.engagement.ProfileIdActions
import profile.share.FeatureToggle
import profile.share.ProfileEligibilityCheck
import profile.share.ProfileSummaryApi
import relationship.RelationshipRepository
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.LoadingResult
import result.Success
import share.model.ShareLink

/**
 * Holds no profile of its own; each public call receives the ProfileListItem it acts on, while the
 * lateinit fields tie one instance to the profile passed to initialize.
 */
class ProfileActionHandler(
    private val profileOptionUseCaseFactory: CtaOptionsFactory,
    private val photoRequestUseCase: PhotoRequestUseCase2,
    private val profileLabelProvider: IProfileLabelProvider,
    private val albumGamificationBackPort: ProfileEligibilityCheck,
    private val shareProfileRepository: ProfileSummaryApi,
    private val profileCardExperimentBackPort: FeatureToggle,
    private val profileOptionSelectionUseCaseFactory: ProfileOptionUseCaseFactory,
    private val memberRepository: MemberRepository,
    private val connectedItemRepositoryBackPort: ProfileIdActions,
    private val profileActionMessages: ProfileActionMessages,
    private val relationshipRepository: RelationshipRepository,
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private val photoAlbumPremiumisationUseCase: AlbumPremiumisationPort,
    private val trackerManager: EventTracker,
    private val albumPremiumizingLayerProvider: FeatureToggles
){

    /**
     * Set only by initialize; hasProfileOptions checks isInitialized so it can be called safely
     * beforehand, but every other reader throws if initialize has not run.
     */
    private lateinit var profileOptionUseCase: CtaOptions
    private lateinit var profileOptionSelectionUseCase: ProfileOptionAction
    /**
     * Built from the first relationship emission in initialize and shared by both use case
     * factories, so the options and the selection actions see the same relationship snapshot.
     */
    private lateinit var relationshipModel: RelationshipModel2
    private lateinit var profileTypeConstants: ProfileTypeConstants
    /**
     * Source of the eventJourney used for tracking and for every server-side action in
     * handleAction.
     */
    private lateinit var metaKey: MetaKey2
    /**
     * Starts as null so observers see nothing until the first server action; StateFlow keeps only
     * the latest value and skips a value equal to the current one, so an identical repeat outcome
     * is not re-emitted.
     */
    private val actionResultFlow = MutableStateFlow<Pair<ProfileId,ApiResult<String>>?>(null)

    /**
     * Picks the album event for a profile that has an album, and checks the branches in order, so
     * the first matching toggle wins. Every branch returns null when no image of the needed size
     * exists, rather than emitting an event with an empty list.
     */
    private suspend fun buildContactAction(profile: ProfileListItem): ProfileActionEvent? {
        if(!profile.photo.hasAlbum)return null
        return when {
            // The premium album path takes priority over all other toggles and ignores photo
            // visibility.
            photoAlbumPremiumisationUseCase.isEnabled() -> {
                val imageUrlList = profile.photo.imageSet.mapNotNull { photo ->
                    photo.largeUrl
                }.takeIf { it.isNotEmpty() } ?: return null
                val profileNickname = profile.details.firstName ?: profile.details.displayName
                ProfileActionEvent.AlbumPremium(profileNickname, imageUrlList)
            }
            // Needs the layer both active and enabled, and visibility must be one of the two
            // contact-gated values. For example, visibility "when_i_contact" gives isWhenContact
            // true, and "only_when_i_contact" gives false.
            albumPremiumizingLayerProvider.isActive() && (albumPremiumizingLayerProvider.isEnabled()
                    && (profile.photo.visibility == "when_i_contact" || profile.photo.visibility == "only_when_i_contact")) -> {
                val imageUrlList = profile.photo.imageSet.mapNotNull { photo ->
                    photo.largeUrl
                }.takeIf { it.isNotEmpty() } ?: return null
                val profileNickname = profile.details.firstName ?: profile.details.displayName
                val isWhenContact = profile.photo.visibility == "WHEN_I_CONTACT".lowercase()
                ProfileActionEvent.ContactWhen(profileNickname, imageUrlList, isWhenContact)
            }
            // Reached only when the two toggle branches above did not match.
            albumGamificationBackPort.isEligible() -> {
                val imageUrlList = profile.photo.imageSet.mapNotNull { photo ->
                    photo.largeUrl
                }.takeIf { it.isNotEmpty() } ?: return null
                val profileNickname = profile.details.firstName ?: profile.details.displayName
                ProfileActionEvent.ContactOptions(profileNickname, imageUrlList)
            }
            // Reached only when the layer is active but the branch at 87 did not match, for
            // example because the toggle is not enabled. Since visibility must equal
            // "only_when_i_contact" here, isWhenContact at 109 is always false.
            albumPremiumizingLayerProvider.isActive()
                    && profile.photo.visibility == "only_when_i_contact" -> {
                val imageUrlList = profile.photo.imageSet.mapNotNull { photo ->
                    photo.largeUrl
                }.takeIf { it.isNotEmpty() } ?: return null
                val profileNickname = profile.details.firstName ?: profile.details.displayName
                val isWhenContact = profile.photo.visibility == "WHEN_I_CONTACT".lowercase()
                ProfileActionEvent.ContactWhen(profileNickname, imageUrlList, isWhenContact)
            }
            else -> {
                // Fallback uses thumbnail URLs instead of large ones and offers a photo request
                // list rather than an album view.
                val imageUrlList = profile.photo.imageSet.mapNotNull { photo ->
                    photo.thumbnailUrl
                }.takeIf { it.isNotEmpty() } ?: return null
                ProfileActionEvent.PhotoRequestList(imageUrlList, profile.id, profile.details.profileName)
            }
        }
    }

    /**
     * Hands the option list held by the use case to populateProfileOptions together with the
     * profile, then wraps that same list instance in the result event.
     */
    private fun getProfileOptions(profile: ProfileListItem): ProfileActionEvent {
        val options = profileOptionUseCase.options
        populateProfileOptions(options, profile)
        return ProfileActionEvent.ProfileOptionsResult(options)
    }

    /**
     * Parameters from eventJourney are added after the fixed keys, so on a key clash the journey's
     * value wins. cache defaults to false, which is sent as the string "false".
     */
    private suspend fun trackEvent(profileId: String, eventJourney: EventJourney, event: String, cache: Boolean = false) {
        val params = mapOf(
            "profile_id" to profileId,
            "event_type" to event,
            "cache" to cache.toString()
        ) + eventJourney.trackingParams()
        trackerManager.invoke(params)
    }

    /**
     * unblock, un_shortlist and shortlist all send an empty bundle and differ only in the action
     * name. That name is used both for the server call and for the message lookup in
     * toActionResult.
     */
    private suspend fun unblockProfile(profile: ProfileListItem, eventJourney: EventJourney): ProfileActionEvent? {
        val data = ProfileOptionAction.ProfileOptionDataHolder(profile.id, "unblock", bundle = emptyMap(), eventJourney = eventJourney)
        val result = profileOptionSelectionUseCase.runAction(data)
        return toActionResult(result, profile.id, "unblock")
    }

    private suspend fun unShortlistProfile(profile: ProfileListItem, eventJourney: EventJourney): ProfileActionEvent? {
        val data = ProfileOptionAction.ProfileOptionDataHolder(profile.id, "un_shortlist", bundle = emptyMap(), eventJourney = eventJourney)
        val result = profileOptionSelectionUseCase.runAction(data)
        return toActionResult(result, profile.id, "un_shortlist")
    }

    private suspend fun shortlistProfile(profile: ProfileListItem, eventJourney: EventJourney): ProfileActionEvent? {
        val data = ProfileOptionAction.ProfileOptionDataHolder(profile.id, "shortlist", bundle = emptyMap(), eventJourney = eventJourney)
        val result = profileOptionSelectionUseCase.runAction(data)
        return toActionResult(result, profile.id, "shortlist")
    }

    /**
     * Unlike the other option actions, block sends analytics parameters built from the profile's
     * display name as its bundle.
     */
    private suspend fun blockProfile(
        profile: ProfileListItem,
        eventJourney: EventJourney
    ): ProfileActionEvent? {
        val data = ProfileOptionAction.ProfileOptionDataHolder(
            profile.id,
            "block",
            bundle = ReportMisuseAnalytics.getBlockEventParams(ReportMisuseInput(profile.details.displayName)),
            eventJourney = eventJourney
        )
        return toActionResult(profileOptionSelectionUseCase.runAction(data), profile.id, "block")
    }

    /**
     * Has a side effect only: it hides or unhides the profile locally for connect-style responses.
     * It does nothing unless the card is of the matches type and the current member's gender
     * parses as FEMALE; an unparseable gender also exits early.
     */
    private suspend fun handleCtaAction(
        profile: ProfileListItem,
        profileTypeConstants: ProfileTypeConstants,
        action: ReportProfileAction.CtaActionResponse
    ) {
        val hasConnectEnabled = profileTypeConstants == ProfileTypeConstants.matches

        val currentMember = memberRepository.fetchGender()

        if (!hasConnectEnabled || GenderHelper.fromString(currentMember) != GenderEnum.FEMALE) return

        // CONNECT, SUPER_CONNECT, COMPLIMENT and ACCEPT hide the profile, and CANCEL reverses
        // this; every other CtaAction is ignored.
        when (action.ctaAction) {
            CtaAction.CONNECT,
            CtaAction.SUPER_CONNECT,
            CtaAction.COMPLIMENT,
            CtaAction.ACCEPT -> {
                connectedItemRepositoryBackPort.hideProfile(profile.id)
            }

            CtaAction.CANCEL -> {
                connectedItemRepositoryBackPort.unhideProfile(profile.id)
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Called by every server-side option action.
     */
    private fun toActionResult(
        result: ApiResult<JsonObject>,
        profileId: String,
        profileAction: String
    ): ProfileActionEvent? {
        // The result is published before the event is built, so observers learn of every outcome,
        // including loading and errors that produce no event. The published value keeps the
        // result's type and replaces its payload with the action name, for example
        // ApiResult<String> carrying "block".
        actionResultFlow.value = ProfileId(profileId) to result.map { profileAction }
        return when (result) {
            is Success -> {
                // When the message lookup has no text for this action, a success yields null
                // instead of an empty toast.
                profileActionMessages.successMessage(profileAction)
                    ?.let { ProfileActionEvent.ShowSuccess(it, profileAction) }
            }
            is ApiError, is ErrorResult -> {
                // An error produces an event only when the server supplied a non-blank message;
                // the header may still be absent or empty.
                val error = result.serverError?.error
                if (error != null && !error.message.isNullOrBlank()) {
                    ProfileActionEvent.ErrorMessage(error.header, error.message!!)
                } else null
            }
            is LoadingResult -> null
        }
    }

    /**
     * Chat opens only for a screened member; otherwise an error event carries the screening label
     * with an empty header.
     */
    private fun buildChatAction(profile: ProfileListItem): ProfileActionEvent? {
        val isScreened = memberRepository.isProfileScreened()
        return if (isScreened) {
            ProfileActionEvent.ChatAction(
                mutableMapOf<String, String>().apply {
                    put("memberlogin", profile.account.memberlogin)
                    // The image key is left out entirely when there is no primary large photo,
                    // while a missing online status is sent as an empty string.
                    profile.photo.primary?.largeUrl?.let { put("ImagePathForChat", it) }
                    put("LastOnlineStatus", profile.chatDetails.lastOnlineStatus ?: "")
                    // Photo status is sent as its enum name and chat status as its toString value.
                    put("ImageStatusForChat", profile.photo.photoStatus.name)
                    put("ChatStatus", profile.chatDetails.chatStatus.toString())
                    put("display_name", profile.details.displayName)
                }
            )
        } else {
            ProfileActionEvent.ErrorMessage(
                "", profileLabelProvider.getLabel(IProfileLabelProvider.Label.VarChatAfterScreening)
            )
        }
    }

    /**
     * The feature toggle selects the source of proofs: verified proofs from the blue tick (empty
     * if that is absent) or the verification items. An empty list gives null, so no section list
     * is opened.
     */
    private fun buildDocumentsAction(profile: ProfileListItem): ProfileActionEvent? {
        val items = if(profileCardExperimentBackPort.isEnabled()) {
            profile.blueTick?.verifiedProofs.orEmpty()
        } else profile.verification.items

        return if(items.isNotEmpty()) ProfileActionEvent.ProfileSectionList(items, profile.id) else null
    }

    /**
     * Uses only the first section flagged as matching data and maps its entries to their display
     * keys. It returns null if there is no such section, no data, or no keys, and otherwise
     * attaches the member's own gender and the primary image URL, which may be null.
     */
    private fun buildYouHerViewAction(profile: ProfileListItem): ProfileActionEvent? =
        profile.sections.firstOrNull { it.isMatchingData }?.data
            ?.map { it.displayKey }
            ?.let { if (it.isNotEmpty()) it else null }
            ?.let {
                val primaryImage = profile.photo.primary
                ProfileActionEvent.ProfileSectionWithGender(
                    profile.details.profileName,
                    it,
                    profile.id,
                    memberRepository.memberGender(),
                    primaryImage?.url
                )
            }

    /**
     * Hot stream of relationship data for the profile; initialize reads only its first value.
     */
    private fun getProfilePhotoFlow(profileId: String): Flow<ObviTroData> =
        relationshipRepository.observeRelationship(profileId)

    /**
     * Report passes the caller's params and file list through unchanged, and the result is handled
     * like the other option actions under the action name "report".
     */
    private suspend fun reportProfile(
        profile: ProfileListItem,
        eventJourney: EventJourney,
        params: Map<String,String>,
        fileData: List<String>
    ): ProfileActionEvent? {
        val data =
            ProfileOptionAction.ProfileOptionDataHolder(
                profile.id,
                "report",
                params,
                eventJourney,
                fileData,
            )
        val result = profileOptionSelectionUseCase.runAction(data)
        return toActionResult(result, profile.id, "report")
    }

    /**
     * Returns null when the request call itself gives null.
     */
    private suspend fun requestPhoto(profile: ProfileListItem, eventJourney: EventJourney): ProfileActionEvent? =
        photoRequestUseCase.request(profile.id, eventJourney)?.let {
            if(it.isSuccess()) {
                val title = profileLabelProvider.getLabel(IProfileLabelProvider.Label.VarPhotoRequestSentTitle)
                // The message template is chosen by the viewed profile's gender, and its ||name||
                // placeholder is replaced by the display name.
                val msgTemplate = if (profile.details.isMale) profileLabelProvider.getLabel(IProfileLabelProvider.Label.VarPhotoRequestSentToMsgMale)
                else profileLabelProvider.getLabel(IProfileLabelProvider.Label.VarPhotoRequestSentToMsgFemale)
                val msg = msgTemplate.replace("||name||", profile.details.displayName)

                ProfileActionEvent.PhotoRequestSent(title, msg, profile.id)
            } else {
                // An error with a blank message produces no event. An error of the external link
                // type carries the journey's event reference and location so the link can be
                // tracked.
                it.error()?.let { error ->
                    if (!error.message().isNullOrBlank()) {
                        if(error.type() == PhotoRequestType.EXTERNAL_LINK.value()) {
                            val params = mapOf("evt_ref" to eventJourney.eventRef(), "evt_loc" to eventJourney.eventLoc())
                            ProfileActionEvent.ExternalLink(error.header(), error.message(), params)
                        } else {
                            ProfileActionEvent.ErrorMessage(error.header(), error.message())
                        }
                    } else null
                }
            }
        }


    /**
     * Only a successful summary with a non-empty URL produces share text; every other response, or
     * an empty URL, gives null.
     */
    private suspend fun shareProfile(profile: ProfileListItem): ProfileActionEvent? =
        when(val response = shareProfileRepository.fetchProfileSummary(profile.id)) {
            is Success -> {
                val url = (response.data as ShareLink).url
                if(url.isNotEmpty()) {
                    val text = "Check out this profile of ${profile.details.displayName} on matchsite.example : $url"
                    ProfileActionEvent.ShareText(text)
                } else null
            }
            else -> null
        }

    fun hasProfileOptions(): Boolean = if(::profileOptionUseCase.isInitialized) profileOptionUseCase.hasOptions() else false

    /**
     * Suspends until the relationship flow emits once, so it must complete before handleAction or
     * any option call. The relationship model has to be assigned before both use cases are created
     * from it, and calling initialize again replaces all five fields.
     */
    suspend fun initialize(
        profile: ProfileId,
        profileTypeConstants: ProfileTypeConstants,
        metaKey: MetaKey2
    ) {
        val obviTroData = getProfilePhotoFlow(profile.id).first()
        relationshipModel = CtaDataRelationship(obviTroData)

        profileOptionSelectionUseCase = profileOptionSelectionUseCaseFactory.createUseCase(relationshipModel)
        profileOptionUseCase = profileOptionUseCaseFactory.createCtaOptions(relationshipModel)

        this.profileTypeConstants = profileTypeConstants
        this.metaKey = metaKey
    }

    /**
     * Hides the initial null, so collectors receive only outcomes of option actions made after
     * they start; because this is a StateFlow, a new collector also gets the latest outcome
     * immediately.
     */
    fun observeActionResults(): Flow<Pair<ProfileId, ApiResult<String>>> =
        actionResultFlow.filterNotNull()


    fun isUserEligible() = memberRepository.isUserEligible()

    /**
     * Every branch that reads metaKey or the use cases relies on initialize having run. Branches
     * marked with requireNotNull throw IllegalArgumentException when the journey is absent instead
     * of calling the server.
     */
    @Suppress("CyclomaticComplexMethod")
    suspend fun handleAction(action: ReportProfileAction, profile: ProfileListItem): ProfileActionEvent? = when (action) {
        ReportProfileAction.ReportDismissed2 -> {
            val eventJourney = metaKey.eventJourney
            trackEvent(profile.id, eventJourney, "you_her_view")
            buildYouHerViewAction(profile)
        }
        ReportProfileAction.ReportDismissFailed -> {
            val eventJourney = metaKey.eventJourney
            trackEvent(profile.id, eventJourney, "profile_verification_badge")
            buildDocumentsAction(profile)
        }
        // The member's gender picks the title about the other party. A male or unparseable gender
        // gives BlockHerTitle, and any other parsed gender gives BlockHimTitle.
        ReportProfileAction.ReportRetry -> {
            val gender = memberRepository.fetchGender()
            val blockTitle = if ((GenderLabelMapper.fromString(gender) ?: GenderEnum.MALE) == GenderEnum.MALE) {
                profileLabelProvider.getLabel(IProfileLabelProvider.Label.BlockHerTitle)
            } else profileLabelProvider.getLabel(IProfileLabelProvider.Label.BlockHimTitle)

            ProfileActionEvent.BlockTitle(blockTitle)
        }
        ReportProfileAction.ReportDismissed -> {
            val eventJourney = metaKey.eventJourney
            trackEvent(profile.id, eventJourney, "album_view")
            buildContactAction(profile)
        }
        ReportProfileAction.BlockCancelled -> {
            val eventJourney = metaKey.eventJourney
            trackEvent(profile.id, eventJourney, "profile_list_down")
            getProfileOptions(profile)
        }
        ReportProfileAction.ReportCancelled -> {
            val eventJourney = requireNotNull(metaKey.eventJourney)
            shortlistProfile(profile, eventJourney)
        }
        // Builds the upgrade parameters locally with a fixed source value and makes no network
        // call.
        ReportProfileAction.ReportDismissCancelled -> {
            val params = mapOf("source" to "app_photo_visibleonupgrade", "profile_id" to profile.id)
            ProfileActionEvent.PhotoVisibility(params)
        }
        ReportProfileAction.ReportDismissStarted -> {
            val eventJourney = requireNotNull(metaKey.eventJourney)
            unblockProfile(profile, eventJourney)
        }
        ReportProfileAction.UnblockStarted -> {
            val eventJourney = requireNotNull(metaKey.eventJourney)
            unShortlistProfile(profile, eventJourney)
        }
        // Tracks first and then requires a journey, so the tracking event is sent even if
        // requireNotNull then throws.
        ReportProfileAction.UnblockFailed -> {
            val eventJourney = metaKey.eventJourney
            trackEvent(profile.id, eventJourney, "photo_request")
            requestPhoto(profile, requireNotNull(metaKey.eventJourney))
        }
        ReportProfileAction.ReportFailed -> {
            val eventJourney = metaKey.eventJourney
            trackEvent(profile.id, eventJourney, "chat")
            buildChatAction(profile)
        }
        // Shares without tracking or a journey.
        ReportProfileAction.ReportStarted -> {
            shareProfile(profile)
        }
        is ReportProfileAction.BlockProfileConfirmed -> {
            if(action.isReportMisused) {
                ProfileActionEvent.Navigate(
                    ReportMisuseAnalytics.getBlockEventParams(ReportMisuseInput(profile.details.displayName)),
                    profile.id
                )
            } else {
                val eventJourney = requireNotNull(metaKey.eventJourney)
                blockProfile(profile, eventJourney)
            }
        }
        // Navigates with report-misuse parameters rather than the block ones used at 401.
        ReportProfileAction.UnblockCancelled -> {
            ProfileActionEvent.Navigate(
                ReportMisuseAnalytics.getReportMisuseEventParams(ReportMisuseInput(profile.details.displayName)),
                profile.id
            )
        }
        // These actions need no handling here and always return null.
        ReportProfileAction.ReportSubmitted,
        ReportProfileAction.ReportSent,
        ReportProfileAction.BlockFailed,
        -> null
        is ReportProfileAction.SubmitReportProfile -> {
            val eventJourney = requireNotNull(metaKey.eventJourney)
            reportProfile(profile, eventJourney, action.params, action.fileData)
        }
        is ReportProfileAction.CtaActionResponse -> {
            handleCtaAction(profile, profileTypeConstants, action)
            null
        }
        is ReportProfileAction.StartReport -> null
        is ReportProfileAction.ReportMisuseDecision -> null
        ReportProfileAction.BlockStarted -> null
    }

    /**
     * Compares in upper case, so a status of "member_blocked" becomes "MEMBER_BLOCKED" and counts
     * as inactive. Any status outside the four listed, including an unknown one, counts as active.
     */
    fun isProfileInactive(profile: ProfileListItem): Boolean {
        val profileState = profile.relationship.status.toString().uppercase()
        return listOf("PROFILE_DECLINED", "PROFILE_HIDDEN", "MEMBER_BLOCKED", "PROFILE_CANCELLED").contains(profileState)
    }

    /**
     * Only these three photo statuses allow a request; every other status, including ones added
     * later, returns false.
     */
    fun isPhotoRequestable(profile: ProfileListItem): Boolean =
        when (profile.photo.photoStatus) {
            PhotoStatus.PHOTO_REQUEST,
            PhotoStatus.COMING_SOON,
            PhotoStatus.PHOTO_REQUEST_SENT -> true
            else -> false
        }

}
