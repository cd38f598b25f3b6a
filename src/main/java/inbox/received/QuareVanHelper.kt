package inbox.received

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.profile.state2.MetricValues
import app.profile.state2.ProfileOptionActionState
import app.profile.state2.ProfileState
import app.tracking2.EventJourney
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.feature.matches.revamp.data.ProfileOrBannerId
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.stringloader.IStringLoader
import inboxstates.MyMatches
import inboxstates.ProfileDetail
import photorequest.MalePaStatusUsecase
import profile.source.ProfileRepository
import profiledetail.ProfileDetailRepository

/**
 * The inbox card's model: turns the card's profile and its menu options into the card state
 * ([uiState]) and runs the card's menu options, reporting their outcome as a card action
 * ([cardAction]). Subclasses build the card state from the profile.
 */
abstract class QuareVanHelper(
    private val repo: ProfileDetailRepository,
    private val photoRequestUseCase: MalePaStatusUsecase,
    private val stringLoader: IStringLoader,
    private val stringConstants: MetricValues,
    private val profileOptionsUseCase: IProfileOption.UseCase,
    private val profileDecorator: ProfileRepository,
) {
    private val profileIdLiveData = MutableLiveData<String>()
    private val cardActionLiveData = MediatorLiveData<ProfileState?>()
    private var highlightShown = false
    private lateinit var eventJourney: EventJourney

    private val uiStateLiveData = MediatorLiveData<MyMatches>().apply {
        var card: LiveData<MyMatches>? = null
        addSource(profileIdLiveData) { profileId ->
            card?.let { removeSource(it) }
            // The card's profile comes through the inbox decorator: the app's profile store, else the profile service.
            card = observeProfileMenus(profileId).switchMap { options ->
                profileDecorator.observeProfile(profileId, DECORATOR.INBOX).map { createCardModel(it, options) }
            }.also { source -> addSource(source) { value = withHighlight(it) } }
        }
    }

    abstract fun createCardModel(data: Profile, option: List<ProfileMenu>): MyMatches

    open fun observeProfileMenus(profileId: String): LiveData<List<ProfileMenu>> =
        profileOptionsUseCase.getProfileMenu(profileId)

    /** The label of a menu option's action key; unknown keys give "". */
    open fun getProfileActionLabel(profileAction: String): String = when (profileAction) {
        "dont_show_again" -> stringLoader.getStringResource(stringConstants.getDontShowAgainLabel())
        "shortlist" -> stringLoader.getStringResource(stringConstants.getShortlistLabel())
        "un_shortlist" -> stringLoader.getStringResource(stringConstants.getUnShortlistLabel())
        "cancel" -> stringLoader.getStringResource(stringConstants.getCancelLabel())
        "remind" -> stringLoader.getStringResource(stringConstants.getRemindLabel())
        "report" -> stringLoader.getStringResource(stringConstants.getReportLabel())
        "unblock" -> stringLoader.getStringResource(stringConstants.getUnblockLabel())
        "block" -> stringLoader.getStringResource(stringConstants.getBlockLabel())
        "decline" -> stringLoader.getStringResource(stringConstants.getDeclineLabel())
        "share_profile" -> stringLoader.getStringResource(stringConstants.getShareProfileLabel())
        else -> ""
    }

    protected fun getProfileOptionsUseCase(): IProfileOption.UseCase = profileOptionsUseCase

    protected fun getStringLoader(): IStringLoader = stringLoader

    protected fun getStringConstants(): MetricValues = stringConstants

    /** Whether a photo request to the profile is already on its way. */
    protected fun getPhotoRequestStatus(photoStatus: PhotoStatus): Boolean =
        photoStatus == PhotoStatus.photo_request_sent

    /** The card's status line: the server's profile status message, none for a hidden account. */
    protected fun buildStatusMessage(contactStatus: String, profileStatusMessage: String?, hidden: Boolean): String =
        if (hidden) "" else profileStatusMessage.orEmpty()

    fun loadProfile(profileId: ProfileOrBannerId) {
        profileIdLiveData.value = profileId.id
    }

    fun setEventJourney(eventJourney: EventJourney) {
        this.eventJourney = eventJourney
    }

    fun uiState(): LiveData<MyMatches> = uiStateLiveData

    fun cardAction(): LiveData<ProfileState?> = cardActionLiveData

    fun clearCardAction() {
        cardActionLiveData.value = null
    }

    /** The highlight of a new card plays once; later states of the card say it has played. */
    fun markHighlightShown() {
        highlightShown = true
        (uiStateLiveData.value as? ProfileDetail)?.highlightShown = true
    }

    fun dispatchSimpleAction(actionType: String) = performAction(actionType, null, null, false, "")

    /** Runs a menu option for the card's profile; its outcome comes back as the card action. */
    fun performAction(
        actionType: String,
        bundle: Map<String, String>?,
        fileData: List<String>?,
        isButton: Boolean,
        viewText: String,
    ) {
        val profileId = profileIdLiveData.value ?: return
        val result = profileOptionsUseCase.onProfileMenuOptionClick(
            IProfileOption.UseCase.ProfileOptionDataHolder(profileId, actionType, bundle, fileData, eventJourney)
        )
        cardActionLiveData.addSource(result) { resource ->
            cardActionLiveData.value = ProfileOptionActionState(resource)
            if (resource.status != Status.LOADING) cardActionLiveData.removeSource(result)
        }
    }

    private fun withHighlight(model: MyMatches): MyMatches {
        if (model is ProfileDetail) model.highlightShown = highlightShown
        return model
    }
}
