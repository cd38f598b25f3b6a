/*
 * Drives a swipeable pager of profile ids and reports which profile is current, whether the user
 * can swipe, and what to do after menu actions. setProfiles runs once and seeds the lateinit list,
 * type and journey before any position callback. It then wires the id pages, the menu and the
 * option results into scrollLiveData. updateList merges each incoming page without duplicates, may
 * filter it, and applies a pending scroll target. onPositionChanged tracks views, publishes the
 * current id and swipe flags, and asks the checker whether to load the next page. currentList,
 * currentPosition and lastListSize are shared by all of these steps.
 */
package app.profile.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.banner.adapter.BannerItem
import app.banner.adapter.NudgeItem
import broadcast.GlobalBroadcaster
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.card.v2.tracking.ShareProfileCardEvents
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isNearMe
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.arch.Status
import compliments.visibility.ComplimentsFacade
import addons.DrAddonUsecase
import app.tracking.EventTracker
import app.profile.listing.TypeListFilter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import app.profile.mapper.ProfileMapper
import profileactions.ActionSuccess
import profileactions.ProfileActionMessages
import profile.engagement.PageRepository
import pager.PagerShouldLoadChecker
import profiledetail.ProfileDetailRepository
import shareprofile.ShareProfileTracking
import app.alnelix.domain.AlneLixOnBoardingEligibility
import app.tracking2.EventJourney
import kotlinx.coroutines.flow.conflate

/**
 * Every LiveData here is created lazily and written with postValue, so observers get updates on
 * the main thread after the current frame, and values posted in quick succession may coalesce.
 */
class ProfilePagerViewModel(
    private val logic: MetaDataCreator,
    private val checker: PagerShouldLoadChecker,
    private val profileOptionsUseCase: IProfileOption.UseCase,
    private val profileActionMessages: ProfileActionMessages,
    private val profileRepo: ProfileDetailRepository,
    private val pageRepo: PageRepository,
    private val tracker: EventTracker,
    private val drAddonUsecase: DrAddonUsecase,
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val globalBroadcast: GlobalBroadcaster,
    private val preferenceHelper: IPreferenceHelper,
    private val gatingBannerHelper: TypeListFilter,
    private val profileOptionRepo: IProfileOption.Repo,
    private val iShareProfileTracking: ShareProfileTracking,
    private val alneLixOnBoardingUseCase: AlneLixOnBoardingEligibility,
    private val complimentsUseCase: ComplimentsFacade
) : ViewModel(), ProfilePagerContract {

    /**
     * Index into currentList, read by currentProfileId. It changes only in onPositionChanged and
     * in the pending-scroll step of updateList.
     */
    private var currentPosition = 0
    /**
     * Size of the list after the last updateList, possibly filtered. It is used to detect growth
     * and to compute canSwipeNext.
     */
    private var lastListSize = 0

    /**
     * While pendingScroll is true, the next updateList looks up scrollToId and jumps to it. When
     * no target was given, updateList picks the first merged id once, because scrollToId never
     * returns to null.
     */
    private var pendingScroll = false
    private var scrollToId: String? = null
    /**
     * Makes setProfiles take effect only once per instance; later calls are ignored even with
     * another type.
     */
    private var initialized = false
    /**
     * After the first non-single-mode position event, only newly reached positions are tracked.
     */
    private var positionInitialized = false
    /**
     * Lets the first position event track a viewed event even though the position equals the
     * default 0.
     */
    private var viewTracked = false
    /**
     * When true, onPositionChanged marks profiles read and does no view tracking.
     */
    var singleProfileMode = false

    // we call setProfiles to provide a list of id's
    private lateinit var currentList: List<String>

    private lateinit var eventJourney: EventJourney

    // profile type will be set up the first time the list is set
    private lateinit var profileType: ProfileTypeConstants

    init {
        viewModelScope.launch {
            // Runs on the main dispatcher. Each broadcast re-tracks whatever profile
            // currentPosition points at when the event arrives, not the one shown when collection
            // started.
            globalBroadcast.events.conflate()
                    .collect { it ->
                        // handle the current profile again on every broadcast event
                        if (::currentList.isInitialized && currentPosition in currentList.indices) {
                            // Broadcasts that arrive before setProfiles, or while the list is
                            // empty, fail the checks above and leave the lateinit list untouched.
                            trackProfileView(currentProfileId)
                        }
                    }
        }
    }

    // identifies the type of decorator to use for tracking
    var decorator: DECORATOR = DECORATOR.PROFILE_PAGE_2

    private val TAG = "ProfilePagerViewModel"
    /**
     * Each banner event is posted at most once for the life of the view model.
     */
    private val acceptBannerShown by lazy { AtomicBoolean(false) }
    private val rvBannerShown by lazy { AtomicBoolean(false) }

    /**
     * Throws if setProfiles has not run or the position is outside the list. For example, an empty
     * list at position 0 throws.
     */
    val currentProfileId: String
        get() {
            return currentList[currentPosition]
        }

    fun markProfileRead(profileId: String) {
        profileRepo.markRead(profileId)
    }

    /**
     * Banner, nudge and addon ids are skipped. Near-me types also send the stored near-me latitude
     * and longitude; all other types send only the decorator.
     */
    private fun trackProfileView(profileId: String) {
        //check if profile needs to be tracked or not
        if (isTrackable(profileId)) {
            if (isNearMe(profileType)) {
                profileRepo.markViewedNearMe(
                    profileId,
                    decorator,
                    preferenceHelper.locationCaptureConfig.nearMeBasedLocation.latitude,
                    preferenceHelper.locationCaptureConfig.nearMeBasedLocation.longitude
                )
            } else {
                profileRepo.markViewed(profileId, decorator)
            }
        }
    }

    /**
     * The repository LiveData is a temporary source of scrollLiveData. It is removed as soon as a
     * non-loading result arrives, and that same result is still handled below. Only a success with
     * a non-empty link is tracked and posted.
     */
    private fun shareProfileLink(profileId: String) {
        val source = profileOptionRepo.fetchShareProfileLink(profileId)
        scrollLiveData.addSource(source) {
            if (it != null && it.status != Status.LOADING) {
                scrollLiveData.removeSource(source)
            }
            if (it?.status == Status.SUCCESS) {
                it.data?.data?.let { data ->
                    if (data.link.isNotEmpty()) {
                        iShareProfileTracking.track(profileId, ShareProfileCardEvents.SHARE_PROFILE_CLICKED)
                        scrollLiveData.postValue(InAppDisplayManager(data.link))
                    }
                }
            }
        }
    }

    // standard view stuff
    override fun onPositionChanged(position: Int, profileType: ProfileTypeConstants) {
        // A self profile preview never emits viewed events.
        val allowViewedEvents = isNotSelfPreview()

        if (allowViewedEvents) {
            // Fires on the first call, or whenever the position differs from the stored one.
            if (!viewTracked || currentPosition != position) {
                // track the viewed event everytime user swipes the card with this native viewed event
                trackViewedEvent(currentList[position], position)
                viewTracked = true
            }
        }

        when {
            // Branch order matters: single mode wins and never sets positionInitialized. The first
            // normal call at position 3 of 10 tracks 3, 2 and 4. Later calls track only a changed
            // position, and a repeated position does nothing.
            singleProfileMode -> markProfileRead(currentList[position])
            !positionInitialized -> {
                trackProfileView(currentList[position])
                // also handle the neighbouring profiles
                if (position > 0)
                    trackProfileView(currentList[position - 1])
                if (position < currentList.size - 1)
                    trackProfileView(currentList[position + 1])

                positionInitialized = true
            }
            currentPosition != position -> trackProfileView(currentList[position])
        }
        // Assigned after tracking so the comparisons above still see the previous position.
        currentPosition = position
        "setting current Position: $position $currentProfileId"

        currentProfileIdLiveData.postValue(currentProfileId)

        // With lastListSize 5, position 0 gives canSwipePrevious false and position 4 gives
        // canSwipeNext false.
        val canSwipePrevious: Boolean = currentPosition > 0
        val canSwipeNext: Boolean = currentPosition < lastListSize - 1
        //this is if user is in self profile list,  then we don't show the swipe hint for the first
        //profile at position = 1
        var showSwipeHint: Boolean =
            canSwipePrevious && !(isSelfProfileList() && position == 1)
        // For the list [BannerItem id, a, b] at position 1, canSwipePrevious is true but the hint
        // sent as canSwipePrevious is false.
        navigationLiveData.postValue(ConnectAction(canSwipePrevious = showSwipeHint, canSwipeNext = canSwipeNext))

        // The checker sees every position change, not only those that trigger a load.
        checker.onPosition(position)
        if (checker.shouldLoadMore()) {
            // this is a flag to prevent repeated loads based on the scroll position
            checker.reset()
            loadMore()
        }
    }


    /**
     * Reads the first id, so it throws on an empty list.
     */
    private fun isSelfProfileList(): Boolean {
        return currentList.first() == BannerItem.ID.toString() || currentList.first() == NudgeItem.ID.toString()
    }

    /**
     * The accept banner is checked first. The nudge is considered only when the accept banner is
     * already shown or the profile is not eligible. Each flag is set before its event is posted.
     */
    override fun onProfileShown(profile: Profile) {
        if (acceptBannerShown.get().not() && alneLixOnBoardingUseCase.isProfileEligibleForOnBoarding(
                profile = profile
            )
        ) {
            acceptBannerShown.set(true)
            eventLiveData.postValue(ProductSwipeConsumer)

        } else if (rvBannerShown.get().not() && complimentsUseCase.isEligibleForNudge(
                currentPosition,
                ProfileMapper.toNetworkProfile(profile)
            )
        ) {
            rvBannerShown.set(true)
            eventLiveData.postValue(Inbox)
        }
    }

    private fun isNotAcceptBannerId(profileId: String): Boolean {
        return "ProfilePageAcceptGatingBanner" != profileId
    }

    private fun isNotDrAddonProfile(profileId: String): Boolean {
        return drAddonUsecase.isDrAddon(profileId).not()
    }

    private fun isNotRvBannerId(profileId: String): Boolean {
        return "ProfilePageRVGatingBanner" != profileId
    }

    private fun isNotSelfOrPreviewId(profileId: String): Boolean {
        return BannerItem.ID.toString() != profileId && NudgeItem.ID.toString() != profileId
    }

    /**
     * All four checks must pass. For example, "ProfilePageRVGatingBanner" is excluded from both
     * view marking and viewed events.
     */
    private fun isTrackable(profileId: String): Boolean {
        return isNotDrAddonProfile(profileId) && isNotSelfOrPreviewId(profileId) && isNotRvBannerId(
            profileId
        ) && isNotAcceptBannerId(profileId)
    }

    /**
     * Reads the lateinit profileType, so setProfiles must have run.
     */
    private fun isNotSelfPreview() = profileType != ProfileTypeConstants.self_profile_preview

    /**
     * With Kotlin map plus, keys in eventJourney.trackingData replace the basic keys they share.
     */
    private fun trackViewedEvent(profileId: String, position: Int) {
        if (::eventJourney.isInitialized) {
            if (isTrackable(profileId)) {
                val basicData = mapOf(
                    "profile_id" to profileId,
                    "position" to position,
                    "event_type" to "MARK_AS_VIEWED"
                )
                tracker.track(basicData + eventJourney.trackingData)
            }
        }
    }

    /**
     * Ids passed to setProfiles are published first as one full page. Without reload, page 1 of
     * this type is refreshed unless already loaded, and later pages come from profileIdsLiveData.
     * With reload, the list comes only from setProfiles. The menu and option sources are attached
     * in both cases.
     */
    private fun loadProfiles(
        reload: Boolean
    ) {
        if (currentList.isNotEmpty()) {
            // Merging the list with itself leaves it unchanged, so this only publishes it and
            // applies any scroll target.
            updateList(PaginatedList(currentList, currentList.size))
        }
        if (!reload) {
            if (!pageRepo.isPageLoaded(
                    profileType,
                    1
                )
            ) {
                refreshLogic()
            }

            // The checker receives every resource, including ones without data; only resources
            // carrying data update the list.
            scrollLiveData.addSource(profileIdsLiveData) {
                it?.let {
                    checker.onResource(it)
                    it.data?.also { updateList(it) }
                }
            }
        }
        scrollLiveData.addSource(menuLiveData) {
            // observed only so that the menu source stays active
        }
        // LOADING moves the pager on with the option data. SUCCESS publishes the message and an
        // edit event. Errors show a dialog only when the message is not blank.
        scrollLiveData.addSource(profileOptionLiveData) {
            when (it?.status) {
                Status.LOADING -> {
                    postNavigationAction(it.data)
                }
                Status.SUCCESS -> {
                    publishActionResult(it.data)
                    eventLiveData.postValue(NoEditConnectAction(it.data))
                }
                Status.ERROR, Status.UNSUCCESSFUL -> {
                    it.errorModel?.apply {
                        if (this.message.isNullOrBlank().not())
                            scrollLiveData.postValue(RenvaNia(this.header, this.message!!))
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Example: currentList [a, b] and page [b, c] merge to [a, b, c], which the type filter may
     * shrink. The size grows from 2 to 3, so newFull is true and the current position is
     * re-evaluated for tracking and swipe flags.
     */
    private fun updateList(list: PaginatedList<String>) {
        val fullList = mergeWithCurrentList(list.data)
        if (scrollToId == null) {
            pendingScroll = true
            scrollToId = fullList.getOrNull(0)
        }

        currentList = if (checker.shouldFilter()) {
            gatingBannerHelper.filterTypeNames(fullList, profileType)
        } else {
            fullList
        }

        profileIdListLiveData.postValue(currentList)

        val newFull = lastListSize != currentList.size
        lastListSize = currentList.size

        if (pendingScroll) {
            pendingScroll = false
            // The target is searched in the filtered list. If it is missing, nothing scrolls and
            // the request is still cleared.
            val indexPos = currentList.indexOfFirst { it == scrollToId }
            if (indexPos >= 0) {
                scrollLiveData.postValue(IgnoredMetaDataCreator(indexPos))
                // Setting this before the onPositionChanged call below means that call sees no
                // position change. Tracking then happens only through the first-call branches.
                currentPosition = indexPos
            }
        }

        if (newFull) {
            // new data
            onPositionChanged(currentPosition, profileType)
        }

    }

    /**
     * distinct keeps first occurrences in order: [a, b] plus [b, c] gives [a, b, c].
     */
    private fun mergeWithCurrentList(data: List<String>): List<String> {
        return (currentList + data).distinct() // don't allow duplicates
    }

    private val profileIdsLiveData: LiveData<Resource<PaginatedList<String>>> by lazy {
        logic.getProfileIdsForSpecifiedType()
    }

    private val profileIdListLiveData: MutableLiveData<List<String>> by lazy {
        MutableLiveData<List<String>>()
    }

    /**
     * Carries scroll, navigation and dialog commands and also hosts the data sources. Those
     * sources run only while scrollState is observed.
     */
    private val scrollLiveData: MediatorLiveData<CompositeTracker> by lazy {
        MediatorLiveData<CompositeTracker>()
    }
    private val eventLiveData: MediatorLiveData<InAppModuleRegistry> by lazy {
        MediatorLiveData<InAppModuleRegistry>()
    }
    private val navigationLiveData: MutableLiveData<ConnectAction> by lazy {
        MutableLiveData<ConnectAction>()
    }

    override val scrollState: LiveData<CompositeTracker>
        get() = scrollLiveData
    override val eventState: LiveData<InAppModuleRegistry>
        get() = eventLiveData
    override val navigationState: LiveData<ConnectAction>
        get() = navigationLiveData
    override val actionState: LiveData<ActionSuccess>
        get() = actionEventLiveData
    override val profileIds: LiveData<List<String>>
        get() = profileIdListLiveData

    /**
     * On success the data must be an ActionResponse, or the cast throws. The empty edit event
     * posted afterwards replaces the previous one.
     */
    override fun onActionStateChanged(state: Resource<*>) {
        when (state.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                publishActionResult(state.data)
                val actionResponse = state.data as ActionResponse
                val actions = actionResponse.actions
                if (shouldNavigateAfterAction(actions)) {
                    postNavigationAction(actions.toString())
                }
                //clear previous steps
                eventLiveData.postValue(NoEditConnectAction(""))
            }
            else -> {
            }
        }
    }

    /**
     * A super connect or compliment keeps the user on the current profile; every other action
     * moves on.
     */
    private fun shouldNavigateAfterAction(action: ACTIONS) = when (action) {
        ACTIONS.SUPER_CONNECT, ACTIONS.COMPLIMENT -> false
        else -> true
    }

    /**
     * With 5 ids, position 3 posts NextProfileAction and position 4 posts LastProfileAction. An
     * empty list also posts LastProfileAction.
     */
    private fun postNavigationAction(action: String?) {
        if (currentPosition < currentList.size - 1) {
            scrollLiveData.postValue(NextProfileAction(action))
        } else {
            scrollLiveData.postValue(LastProfileAction(action))
        }
    }

    override fun onTrackEvent(eventType: String) {
        trackEvent(eventType, false)
    }

    override fun onSimpleAction(actionType: String) {
        onActionClick(actionType, null, null, false, "")
    }

    /**
     * Sharing fetches a link. The six option types are wrapped and posted to optionDataLiveData,
     * and the use case result returns through the option source in loadProfiles. Any other action
     * type is ignored. Both paths read currentProfileId.
     */
    override fun onActionClick(
        actionType: String,
        bundle: Map<String, String>?,
        fileData: List<String>?,
        isButton: Boolean,
        viewText: String
    ) {
        "onActionClick: $actionType $bundle"
        when (actionType) {
            "share_profile" -> shareProfileLink(currentProfileId)
            "un_shortlist",
            "dont_show_again",
            "shortlist",
            "block",
            "unblock",
            "report" -> {
                optionDataLiveData.postValue(
                    IProfileOption.UseCase.ProfileOptionDataHolder(
                        currentProfileId,
                        actionType,
                        bundle,
                        fileData,
                        eventJourney
                    )
                )
            }
        }
    }

    /**
     * The cache flag is sent as a string; onTrackEvent always passes false.
     */
    private fun trackEvent(event: String, cache: Boolean) {
        val basicData = mapOf(
            "profile_id" to currentProfileId,
            "event_type" to event
        )
        tracker.track(
            basicData + eventJourney.trackingData + mapOf(
                "cache" to cache.toString()
            )
        )
    }

    /**
     * Observers of eventState receive null here and must handle it.
     */
    override fun clearEvent() {
        eventLiveData.postValue(null)
    }

    /**
     * A new page reaches updateList through profileIdsLiveData, as long as its source is attached.
     */
    fun loadMore() {
        logic.loadMoreProfilesOfType()
    }

    /**
     * Order: type and journey, logic.init, the scroll target, the seed list, then loadProfiles.
     * logic is initialised before loadProfiles can refresh it or read its ids.
     */
    override fun setProfiles(
        profileType: ProfileTypeConstants,
        scrollToId: String?,
        profileList: List<String>?,
        reload: Boolean,
        eventJourney: EventJourney
    ) {
        if (!initialized) {
            initialized = true
            this.profileType = profileType
            this.eventJourney = eventJourney
            logic.init(profileType)
            if (scrollToId != null) {
                pendingScroll = true
                this.scrollToId = scrollToId
            }
            // A null list becomes empty, so loadProfiles publishes nothing until a page arrives.
            currentList = profileList ?: emptyList()
            loadProfiles(reload)
        }
    }

    private fun refreshLogic() {
        logic.refresh()
    }

    /**
     * Requests the menu again each time the current id changes, but only while the mediator is
     * active.
     */
    private val menuLiveData by lazy {
        currentProfileIdLiveData.switchMap { profileOptionsUseCase.getProfileMenu(it) }
    }
    /**
     * Each new option holder switches to a fresh use case call, and updates from the previous call
     * are dropped.
     */
    private val profileOptionLiveData by lazy {
        optionDataLiveData.switchMap { profileOptionsUseCase.onProfileMenuOptionClick(it) }
    }
    private val optionDataLiveData by lazy {
        MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder>()
    }

    private val actionEventLiveData: MutableLiveData<ActionSuccess> by lazy {
        MutableLiveData<ActionSuccess>()
    }

    private val currentProfileIdLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Receives the message text from publishActionResult, which may be null.
     */
    val profileIdLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * The same message goes to both streams, and the action stream also carries the raw data.
     */
    private fun publishActionResult(data: Any?) {
        val message: String? = profileActionMessages.getMessage(data)
        profileIdLiveData.postValue(message)
        actionEventLiveData.postValue(ActionSuccess(message, data))
    }

}
