/*
 * Turns user actions on a profile card into UI states and backend requests. bindProfile stores the
 * profile and posts its id, which loads the profile menu. Action handlers post trigger values (an
 * option request or a profile id for a photo request), and each trigger is mapped through
 * switchMap to a use-case LiveData. The MediatorLiveData returned by getUiState listens to these
 * results and writes success, error and visibility states to stateLiveData. Other handlers post
 * states straight from the bound profile and the experiment buckets; because the mediator only
 * runs its sources while observed, getUiState must be observed for any request to fire.
 */
package app.profile.state2

import albumgamification.AlbumGamificationCase
import profile.album.AlbumPremiumisationPort as PhotoAlbumPremiumisationUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.alnelix.domain.AlneLixUseCase
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.profile.card.v2.tracking.ShareProfileCardEvents
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import photorequest.PhotoRequestUseCase
import shareprofile.ShareProfileTracking
import app.tracking.EventTracker

/**
 * Most accessors and handlers read currentProfile directly, so they assume bindProfile has already
 * run; only onBackClicked checks isProfileSet first.
 */
open class ProfileActionsPresenter constructor(
    private val photoRequestUseCase: PhotoRequestUseCase,
    private val profileOptionsUseCase: IProfileOption.UseCase,
    private val stringLoader: IStringLoader,
    private val stringConstants: MetricValues,
    private val tracker: EventTracker,
    private val preferenceUtil: PreferenceUtil,
    private val albumGamificationCase: AlbumGamificationCase,
    private val photoAlbumPremiumisationUseCase: PhotoAlbumPremiumisationUseCase,
    private val iPreferenceHelper: IPreferenceHelper,
    private val alneLixUseCase: AlneLixUseCase,
    private val profileOptionRepo: IProfileOption.Repo,
    private val iShareProfileTracking: ShareProfileTracking,
    private val blueTickExperiment: ExperimentBucket,
    private val albumPremiumisationLayer: ExperimentBucket
) : BaseProfileCardViewModel<Profile>(), ProfileActionsView {

    private var profileType: ProfileTypeConstants? = null

    /**
     * Maps each option request to the use case's click result, and each new request replaces the
     * previous source, so only the latest request's result reaches the mediator.
     */
    private val shareLinkLiveData by lazy {
        profileOptionLiveData.switchMap {
            profileOptionsUseCase.onProfileMenuOptionClick(it)
        }
    }

    /**
     * Trigger for shareLinkLiveData, fed by onProfileAction for the cancel, block, shortlist and
     * related action types.
     */
    protected val profileOptionLiveData by lazy {
        MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder>()
    }

    /**
     * Each id posted to photoRequestSignalLiveData starts a new photo request and drops the
     * previous one's result, so only the latest answer is handled.
     */
    private val photoRequestResultLiveData by lazy {
        photoRequestSignalLiveData.switchMap {
            photoRequestUseCase.sendPhotoRequest(it, eventJourney)
        }
    }

    private val photoRequestSignalLiveData by lazy {
        MutableLiveData<String>()
    }

    /**
     * Lazy, so the sources are attached on the first getUiState or emitState call, after
     * construction, when the later-declared lazy sources can be built too; the sources are only
     * subscribed while this mediator has an active observer.
     */
    private val uiStateLiveData by lazy {
        MediatorLiveData<SealedStateBase>().apply {
            addSource(profileMenuLiveData) { menus ->
                profileMenus = menus
                // A null or empty menu list hides the options button; any non-empty list shows it.
                stateLiveData.postValue(ProfileOptionsVisibilityState(!profileMenus.isNullOrEmpty()))
            }

            addSource(photoRequestResultLiveData) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        // isPhotoVisible returns the profile's isMale flag, so male profiles get
                        // the male message and all others get the female one.
                        val bodyMessage = if (isPhotoVisible()) {
                            stringLoader.getStringResource(stringConstants.photoRequestMaleMessage())
                        } else {
                            stringLoader.getStringResource(stringConstants.photoRequestFemaleMessage())
                        }
                        // The loaded message is used as a format pattern with the display name as
                        // its one argument, so a pattern such as "Sent to %s" gets the name filled
                        // in.
                        val body = String.format(bodyMessage, currentProfile.basic.displayName)
                        val message = stringLoader.getStringResource(stringConstants.photoRequestTitle())
                        // Set, not posted: the sources run on the main thread, and a posted answer was
                        // replaced by any state posted before the main thread ran (the menu's, loading alongside).
                        stateLiveData.value = PhotoRequestSuccessState(message, body)
                    }
                    // Only errors with a non-blank message produce a state; because takeIf has
                    // checked the message, the message!! below cannot throw, and errors with a
                    // blank message are dropped silently.
                    Status.ERROR, Status.UNSUCCESSFUL -> {
                        it.errorModel?.takeIf { error ->
                            !error.message.isNullOrBlank()
                        }?.let {
                            // This shortcode sends the user to an add-photo prompt instead of a
                            // plain error, passing the journey's reference and location as extras.
                            if (it.message_shortcode == PhotoRequestUseCase.Shortcodes.shortcode) {
                                val extras: Map<String, Any> = mapOf(
                                    Pair("evt_ref", eventJourney.eventRef),
                                    Pair("evt_loc", eventJourney.eventLoc())
                                )
                                stateLiveData.value =
                                    ShowAddPhotoFirstState(
                                        title = it.header,
                                        msg = it.message!!,
                                        data = extras
                                    )
                            } else {
                                stateLiveData.value =
                                    ErrorState2(
                                        title = it.header, msg = it.message!!
                                    )
                            }
                        }
                    }
                    else -> {}
                }
            }

            // Errors are shown first as an ErrorState2, set at once; the posted action state below
            // then follows on a later main-thread pass.
            addSource(shareLinkLiveData) {
                when (it?.status) {
                    Status.ERROR, Status.UNSUCCESSFUL -> {
                        it.errorModel?.takeIf { error ->
                            !error.message.isNullOrBlank()
                        }?.let {
                            stateLiveData.value =
                                ErrorState2(
                                    title = it.header, msg = it.message!!
                                )
                        }
                    }
                    else -> {}
                }
                // Every non-null result is forwarded, errors included, so observers of the action
                // state also see failed and unsuccessful results.
                it?.let { stateLiveData.postValue(ProfileOptionActionState(it)) }
            }
        }
    }
    /**
     * Each id posted by bindProfile reloads the menu for that id, and the menu from an earlier id
     * is no longer forwarded.
     */
    private val profileMenuLiveData by lazy {
        profileIdLiveData.switchMap {
            profileOptionsUseCase.getProfileMenu(it)
        }
    }

    /**
     * Holds the latest loaded menu; it stays null until the first menu arrives, and
     * onPremiumClicked does nothing until then.
     */
    protected var profileMenus: List<ProfileMenu>? = null

    private val profileIdLiveData by lazy {
        MutableLiveData<String>()
    }

    /**
     * Two profiles count as the same when their ids match, even if every other field differs.
     */
    override fun isSameProfile(currentData: Profile, newData: Profile): Boolean {
        return currentData.id == newData.id
    }

    open fun canCommunicate() =
        currentProfile.relationshipActions.canCommunicate

    /**
     * True only for a super relationship with at least one of the two experiments, sender side or
     * receiver side, enabled.
     */
    open fun isAlneLix() = currentProfile.relationshipActions.is_super &&
        (alneLixUseCase.isReceiverSideExperimentEnabled() || alneLixUseCase.isSenderSideExperimentEnabled())

    /**
     * Posting the id causes the menu to load, but only once the mediator is observed.
     */
    open fun bindProfile(profile: Profile) {
        super.setProfile(profile)
        profileIdLiveData.postValue(currentProfile.id)
        val displptimage = profile.photoDetails.displayPicture?.semiLargeImage
        // Tracks a non-blank semi-large image path with no slash, for example "pic.jpg", as
        // image_empty with cache set; a value with a slash, or a blank one, is not tracked.
        if (!displptimage.isNullOrBlank()) {
            if (!displptimage.contains("/")) {
                trackEvent(TrackableEvent.image_empty.toString(), true)
            }
        }
    }

    /**
     * Builds a copy of each cached menu item with its action passed through mapProfileAction, then
     * shows the copies in a popup and tracks the opening.
     */
    override fun onPremiumClicked() {
        profileMenus?.let {
            val updatedMenuItems: MutableList<ProfileMenu> =
                mutableListOf<ProfileMenu>().apply {
                    it.forEach { item ->
                        add(item.copy(action = this@ProfileActionsPresenter.mapProfileAction(item.action)))
                    }
                }
            stateLiveData.postValue(ProfilePopupOptionsState(updatedMenuItems))
            trackEvent("profile_list_down")
        }
    }

    // Maps a menu item's action before the options popup is shown.
    protected open fun mapProfileAction(profileAction: String): String = throw NullPointerException()

    override fun onProfileAction(
        actionType: String,
        bundle: Map<String, String>?,
        fileData: List<String>?,
        isButton: Boolean,
        viewText: String
    ) {
        // Action types not listed in this when are ignored.
        when (actionType) {
            "cancel", "dont_show_again", "remind", "block", "unblock", "shortlist",
            "un_shortlist", "decline" -> {
                // The request carries the current profile id, the action type, the optional extras
                // and the event journey; posting it starts the option request through
                // shareLinkLiveData.
                val requestModel = IProfileOption.UseCase.ProfileOptionDataHolder(
                    getProfileId(),
                    actionType,
                    bundle,
                    fileData,
                    eventJourney
                )
                profileOptionLiveData.postValue(requestModel)
            }
            "upgrade" -> {
                // The bundle is passed on as given, so it may be null.
                stateLiveData.postValue(ProfileUpgradeState(bundle))
            }
            "share_profile" -> {
                shareProfileLink(currentProfile.id)
            }
            "requestPhoto" -> {
                trackEvent("photo_request")
                // Posting the profile id starts the photo request; its result is handled by the
                // mediator.
                photoRequestSignalLiveData.postValue(getProfileId())
            }
            "openChat" -> {
                trackEvent("chat")
                // An inactive member gets an error with an empty title and the method returns
                // early, so no chat state is posted.
                val member =
                    if (preferenceUtil.isMemberActive) {
                        currentProfile.toMiniData()
                    } else {
                        stateLiveData.postValue(
                            ErrorState2(
                                msg = stringLoader.getStringResource(stringConstants.inactiveMemberChatMessage()),
                                title = ""
                            )
                        )
                        return
                    }
                // Null member fields become empty strings, except the image path, which is left
                // out of the map when null; the two source values are stored as enum ordinals.
                val data = mutableMapOf<String, Any>()
                data["parent_source"] = AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal
                data["source"] = AppConstants.PARENT_SOURCE.PROFILE_DATA.ordinal
                data["memberlogin"] = member.memberlogin ?: ""
                member.image_path?.let { data["ImagePathForChat"] = it }
                data["LastOnlineStatus"] = member.lastonlinestatus ?: ""
                data["ImageStatusForChat"] = member.photograph_status ?: ""
                data["ChatStatus"] = member.chat_status ?: ""
                data["display_name"] = member.display_name ?: ""
                stateLiveData.postValue(ChatScreenState(data))
            }
        }
    }

    open fun setProfileType(profileTypeConstants: ProfileTypeConstants) {
        this.profileType = profileTypeConstants
    }

    open fun getUiState(): LiveData<SealedStateBase> = uiStateLiveData

    /**
     * Journey fields are added after the fixed keys, so a journey key with the same name replaces
     * the fixed value.
     */
    protected fun trackEvent(event: String, cache: Boolean = false) {
        tracker.track(
            mapOf(
                "profile_id" to getProfileId(),
                "event_type" to event,
                "cache" to cache.toString()
            ) + eventJourney.toMap()
        )
    }

    /**
     * Adds a fresh source to the mediator for each share request, separate from the switchMap
     * sources.
     */
    private fun shareProfileLink(profileId: String) {
        val shareLinkSource = profileOptionRepo.fetchShareProfileLink(profileId)
        uiStateLiveData.addSource(shareLinkSource) {
            // The source is removed on any final status, so later emissions from it are ignored;
            // other statuses keep it attached.
            if (it?.status == Status.SUCCESS || it?.status == Status.ERROR || it?.status == Status.UNSUCCESSFUL) {
                uiStateLiveData.removeSource(shareLinkSource)
            }
            // Only a successful result with a non-empty link tracks the click and opens the share
            // dialog; failures post nothing here.
            if (it?.status == Status.SUCCESS) {
                it.data?.data?.let { linkData ->
                    if (linkData.link.isNotEmpty()) {
                        iShareProfileTracking.track(profileId, ShareProfileCardEvents.SHARE_PROFILE_CLICKED)
                        stateLiveData.postValue(TriggerShareProfileLinkDialog(linkData.link))
                    }
                }
            }
        }
    }

    override fun onBackClicked() {
        if (isProfileSet()) {
            trackEvent("album_view")
            // Branches are tried in order and the first match wins; every branch drops photos
            // without the needed image size and posts nothing when none remain.
            if (currentProfile.photoDetails.shouldShowPhotoCount) {
                if (photoAlbumPremiumisationUseCase.isEnabled()) {
                    val extras = currentProfile.photoDetails.photos.mapNotNull {
                        it.mediumImage
                    }
                    if (extras.isNotEmpty()) {
                        stateLiveData.postValue(PhotoAlbumPremiumState(extras))
                    }

                } else if (albumPremiumisationLayer == ExperimentBucket.B &&
                    iPreferenceHelper.canShowAlbumPremiumisationLayer() &&
                    (currentProfile.photoDetails.albumStatus == "when_i_contact" ||
                        currentProfile.photoDetails.albumStatus == "only_when_i_contact")
                ) {
                    val extras = currentProfile.photoDetails.photos.mapNotNull {
                        it.mediumImage
                    }
                    if (extras.isNotEmpty()) {
                        stateLiveData.postValue(
                            AlbumPremiumV2State(
                                extras,
                                currentProfile.photoDetails.albumStatus == "when_i_contact"
                            )
                        )
                    }
                } else if (albumGamificationCase.isEnabled()) {
                    val extras = currentProfile.photoDetails.photos.mapNotNull {
                        it.mediumImage
                    }
                    if (extras.isNotEmpty()) {
                        stateLiveData.postValue(ShowAlbumGamificationState(extras))
                    }

                } else if (albumPremiumisationLayer == ExperimentBucket.B && currentProfile.photoDetails.albumStatus == "only_when_i_contact") {
                    val extras = currentProfile.photoDetails.photos.mapNotNull {
                        it.mediumImage
                    }
                    if (extras.isNotEmpty()) {
                        stateLiveData.postValue(
                            AlbumPremiumV2State(
                                extras,
                                currentProfile.photoDetails.albumStatus == "when_i_contact"
                            )
                        )
                    }
                }
                else {
                    // The fallback uses the large images for a full-screen viewer, not the medium
                    // ones used by the popups above.
                    val extras = currentProfile.photoDetails.photos.mapNotNull {
                        it.largeImage
                    }
                    if (extras.isNotEmpty()) {
                        stateLiveData.postValue(FullScreenImageState(extras))
                    }
                }
            }
        }
    }

    override fun getProfileName(): String {
        return currentProfile.basic.displayName
    }

    /**
     * Runs the action with no extras or file data, so option requests started this way carry a
     * null bundle.
     */
    override fun performAction(actionType: String) {
        onProfileAction(actionType, null, null, false, "")
    }

    override fun getStatusText(): String {
        return currentProfile.photoDetails.displayStatus
    }

    override fun getPhotoStatus2(): PhotoStatus {
        return currentProfile.photoDetails.photoStatus
    }

    override fun getProfileId(): String {
        return currentProfile.id
    }

    override fun onRetry() {
        trackEvent("you_her_view")
        // Uses the first matching-data section only; entries with a null value are dropped, and
        // nothing is posted or shown when none remain.
        currentProfile.sections.firstOrNull { it.isMatchingDataSection }?.data?.mapNotNull {
            it.value
        }?.takeIf {
            it.isNotEmpty()
        }?.let { youThem ->
            stateLiveData.postValue(
                ShowYouAndThemState(
                    currentProfile.basic.gender,
                    youThem
                )
            )
        }
    }

    override fun isPhotoVisible(): Boolean {
        return currentProfile.basic.isMale
    }

    override fun onDismissed() {
        // Bucket B reads the blue-tick proofs, with missing data treated as empty; other buckets
        // read the verification proofs.
        val verifiedProof = if (blueTickExperiment == ExperimentBucket.B) {
            currentProfile.blueTickVerificationData?.verifiedProof ?: emptyList()
        } else {
            currentProfile.verification.verified_proofs
        }

        // An empty proof list neither shows the popup nor tracks the badge event.
        verifiedProof.takeIf { it.isNotEmpty() }?.let {
            stateLiveData.postValue(ShowVerificationPopupState(it))
            trackEvent("profile_verification_badge")
        }
    }

    override fun hasEventSource(): Boolean {
        return currentProfile.other.maskNewProfile
    }

    override fun isBlocked(): Boolean {
        return currentProfile.profileFlags.isRvGated()
    }

    /**
     * Posts straight into the mediator instead of stateLiveData; several posts before the main
     * thread runs deliver only the last one.
     */
    override fun emitState(state: SealedStateBase) {
        uiStateLiveData.postValue(state)
    }

    /** Clears an applied state, so an observer attached again does not apply it twice. */
    fun clearUiState() {
        // Uses the value setter, so it must be called on the main thread, and it skips the write
        // when the value is already null to avoid notifying observers for nothing.
        if (uiStateLiveData.value != null) uiStateLiveData.value = null
    }
}
