/*
 * Drives a profile-list screen by turning repository LiveData into list items, one-shot screen
 * states, messages and onboarding events. List resources from logic pass through the lazily built
 * matchesListLiveData mediator into handleMatchesListResource, which inserts separators, picks a
 * state and posts both. Profile options flow through two switchMaps: deleteProfile stores the id
 * and loads the menu, and onActionClick posts a data holder whose result becomes a message or
 * ErrorState. A pending ACCEPT posts the profile id, which drives calroNoLiveData and may raise
 * ShowFreeCalroNo. onProfileTypeSelected must run before any list resource is handled, and these
 * sources only feed the mediator while it has an active observer.
 */
package com.zalvara.android.feature.matches.revamp

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import profileactions.ProfileActionMessages
import profile.engagement.BannerPlacement
import profile.engagement.ProfileListBannerRepository
import broadcast.DataSource2
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.network.models.Education
import com.zalvara.android.data.network.models.profile.Profession
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.complete_your_profile.model.NoEducationDetailsCardData
import com.zalvara.android.feature.complete_your_profile.model.NoEmployerDetailsCardData
import com.zalvara.android.feature.complete_your_profile.model.NoEmploymentDetailsCardData
import com.zalvara.android.feature.complete_your_profile.model.Profile
import com.zalvara.android.feature.matches.revamp.data.ErrorState
import com.zalvara.android.feature.matches.revamp.data.LoadingState
import com.zalvara.android.feature.matches.revamp.data.MatchesListOnBoardingEvent
import com.zalvara.android.feature.matches.revamp.data.MatchesListState
import com.zalvara.android.feature.matches.revamp.data.MatchesRedirectMatchesData
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches.revamp.data.ShowEndOfSearchListRedirectionToMyMatches
import com.zalvara.android.feature.matches.revamp.data.ShowFreeCalroNo
import com.zalvara.android.feature.matches.revamp.data.ShowMyMatchesNudgeState
import com.zalvara.android.feature.matches.revamp.data.ShowOnBoardingProp
import com.zalvara.android.feature.matches.revamp.data.ShowOnBoardingWelcomeLayer
import com.zalvara.android.feature.matches.revamp.data.ShowSwitcherTooltip
import com.zalvara.android.feature.matches.revamp.data.SuccessState
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isNearMe
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.snow_plow.SnowPlowCall
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.evvitix.helpers.arch.Status

import app.matches.demo.MatchesDemoManager

import app.extensions.distinctUntilChangedWithNulls

import app.profile.listing.TypeListFilter

import calrono.CalroNoResult
import calrono.CalroNoUseCase

import app.tracking2.EventJourney

import app.ui.model.ListItem

import app.matches.adapters.LoadingItem

import app.mappers.toEngagementProfileType

import app.profile.pager.MetaDataCreator

import app.feature.nudge.NudgeOnBoardingCoordinator

import pager.PagerShouldLoadChecker

import profile.completeyourprofile.CompleteProfileItem

import profilerepo.ProfileListRepository

import regtracking.RegOptionalDetailsTracking

import nearme.MatchesFilters
import separator.MatchesListSeparatorUseCase

import app.banner.adapter.BannerItem
import app.banner.adapter.NudgeItem
import app.banner.adapter.ProfileItem

import swipeparadigm.MyMatchesSwipeParadigmCase

import app.valueprop.PropVisibilityStore

import javax.inject.Provider

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.conflate

class MatchesListViewModel(
  private val logic: MetaDataCreator,
  private val checker: PagerShouldLoadChecker,
  private val calroNoUseCase: CalroNoUseCase,
  private val profileOptionsUseCase: IProfileOption.UseCase,
  private val profileActionMessages: ProfileActionMessages,
  private val appRatingLauncher: AppRatingLauncher,
  private val prefs: IPreferenceHelper,
  private val profileRepo: ProfileListRepository,
  private val gatingBannerHelper: TypeListFilter,
  private val appCoroutineDispatchers: AppCoroutineDispatchers,
  private val globalBroadcast: DataSource2,
  private val demoUsecaes: MatchesDemoManager,
  private val myMatchesSwipeParadigmCase: MyMatchesSwipeParadigmCase,
  private val matchesListSeparatorUseCase: MatchesListSeparatorUseCase,
  private val iValuePropUseCase: PropVisibilityStore,
  private val nudgeOnBoardingLauncher: NudgeOnBoardingCoordinator,
  private val regOptionalDetailsTracking: RegOptionalDetailsTracking,
  private val enhancedRVGatingExperiment: Provider<ExperimentBucket>,
  private val kmmProfileListBannerRepo: ProfileListBannerRepository,
) : ViewModel(), MatchesListView {

  /**
   * Set only by onProfileTypeSelected; the separators, showLoading and the onboarding checks read
   * it, so calling them first throws UninitializedPropertyAccessException.
   */
  lateinit var profileType: ProfileTypeConstants
  /**
   * Passed into every ProfileOptionDataHolder that onActionClick builds, so it must be set before
   * a menu action is clicked.
   */
  lateinit var eventJourney: EventJourney
  /**
   * Written only by deleteProfile; onActionClick reads it for each accepted action type, so a menu
   * action before deleteProfile throws.
   */
  private lateinit var profileId: String

  /* Separator relate objects */
  private var nearMeBucketIndex: Int = -1
  /**
   * Both indexes start at -1 and change only on non-null emissions from logic; this one is also
   * overwritten by onItemClicked and setDividerIndex, and reset to -1 by refreshIfRefine.
   */
  private var inActiveUserBucketIndex: Int = -1

  /**
   * Set through setRefineVisible or setKeywordSearchApplied; for search_by_criteria it chooses
   * NudgeItem over BannerItem and is passed to the banner repository.
   */
  private var canShowValueProp: Boolean = false
  /**
   * While true, showOnBoardingFlow and showOnBoardingValuePropIfAvailable post nothing; both
   * onboarding mark methods reset it to false.
   */
  private var layerPropScreenVisible: Boolean = false

  private val logTag = "MatchesListViewModel"
  fun getLogTag(): String = logTag
  /**
   * setDisplayableItems compares the count of ProfileId items with this: one profile plus a banner
   * posts nothing, while two profiles post ShowMyMatchesNudgeState.
   */
  private val nudgeThreshold = 2
  /**
   * Filled by initProfileOptionMap only when matchesListLiveData is first read; until then
   * getProfileOptionAction returns null and onItemClick logs nothing.
   */
  private val profileOptionActionMap = mutableMapOf<String, String>()
  fun getProfileOptionAction(key: String) = profileOptionActionMap[key]

  /**
   * Carries one-shot screen states; null is posted to clear a consumed state so observers do not
   * act on it again.
   */
  val matchesListStateLiveData = MutableLiveData<MatchesListState>()

  val messageLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
  private val carouselLiveData: MutableLiveData<MatchesFilters> by lazy { MutableLiveData() }
  private val profileOptionDataHolderLiveData: MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder> by lazy {
    MutableLiveData()
  }
  /**
   * Each holder posted to profileOptionDataHolderLiveData swaps in a fresh
   * onProfileMenuOptionClick source; results only flow while matchesListLiveData observes this.
   */
  private val profileOptionLiveData: LiveData<Resource<String>> by lazy {
    profileOptionDataHolderLiveData.switchMap { profileOptionsUseCase.onProfileMenuOptionClick(it) }
  }

  val profileMenuTitleLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
  /**
   * Every posted profile id loads that profile's menu through getProfileMenu, replacing the
   * previous request.
   */
  private val profileMenuLiveData: LiveData<List<ProfileMenu>> by lazy {
    profileMenuTitleLiveData.switchMap { profileOptionsUseCase.getProfileMenu(it) }
  }

  /**
   * Wraps each id from logic's premium carousel in a PremiumProfileData holding a ProfileId.
   */
  val premiumCarouselLiveData: LiveData<List<PremiumProfileData>> by lazy {
    logic.getPremiumCarouselData().map { ids ->
      ids.map { id -> PremiumProfileData(ProfileId(id)) }
    }
  }

  /**
   * Built once on first read; it wires all the side sources here as well, so reading it starts the
   * menu, option, calroNo, locality and bucket-index plumbing.
   */
  val matchesListLiveData: MediatorLiveData<List<ListItem>> by lazy {
    initProfileOptionMap()
    val matchesListLiveDataLocal = MediatorLiveData<List<ListItem>>()
    with(matchesListLiveDataLocal) {
      addSource(logic.getProfileIdsForSpecifiedType()) { resource ->
        resource?.let {
          // The pager checker gets every resource before the list is rebuilt; scrollToPosition and
          // loadNextPage consult the same checker.
          checker.onResourceChanged(it)
          handleMatchesListResource(it)
        }
      }
      // The empty observer keeps the menu switchMap active so getProfileMenu runs for each posted
      // title; its result is not used here.
      addSource(profileMenuLiveData) {}
      // A successful option action posts its message, while a failed one posts ErrorState only
      // when the error message is non-blank; otherwise nothing reaches the screen.
      addSource(profileOptionLiveData) { resource ->
        resource?.let {
          when (it.status) {
            Status.SUCCESS -> postActionMessage(it.data)

            Status.ERROR, Status.UNSUCCESSFUL -> it.errorModel?.takeIf { error ->
              error.message.isNullOrBlank().not()
            }?.let { error ->
              matchesListStateLiveData.postValue(
                ErrorState(
                  error.header,
                  error.message!!,
                ),
              )
            }

            else -> Unit
          }
        }
      }
      // Only a Free result reaches the screen; any other CalroNoResult is ignored.
      addSource(calroNoLiveData) {
        if (it is CalroNoResult.Free) {
          matchesListStateLiveData.postValue(ShowFreeCalroNo(it.match))
        }
      }
      // Each loaded locality is forwarded to carouselLiveData, which getFilters exposes.
      addSource(logic.getLoadedLocality()) {
        carouselLiveData.postValue(it)
      }

      // Null emissions are skipped, so the last known index (or -1) stays in place.
      addSource(logic.getNearMeBucketTransitionIndex()) {
        if (it != null) {
          nearMeBucketIndex = it
        }
      }
      addSource(logic.getInActiveUserBucketTransitionIndex()) {
        if (it != null) {
          inActiveUserBucketIndex = it
        }
      }
    }
    matchesListLiveDataLocal
  }

  val selectedProfileIdLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
  /**
   * Each ACCEPT profile id posted by handleActionResponse starts a new matchFor lookup, replacing
   * any earlier one.
   */
  val calroNoLiveData: LiveData<CalroNoResult> by lazy {
    selectedProfileIdLiveData.switchMap { calroNoUseCase.matchFor(it) }
  }
  private val onBoardingEvent: MutableLiveData<MatchesListOnBoardingEvent> by lazy { MutableLiveData() }

  /**
   * Every global broadcast event triggers onRefreshRequested on the diskIO dispatcher; conflate
   * drops events that arrive while a refresh is still running, so a burst ends in one refresh for
   * the latest event.
   */
  init {
    viewModelScope.launch(appCoroutineDispatchers.diskIO) {
      globalBroadcast.events().conflate().collect {
        onRefreshRequested()
      }
    }
    // Runs once per ViewModel, before any list resource can be handled.
    demoUsecaes.init()
  }

  /**
   * Called after every handled list resource; the tooltip is posted only while the profile type is
   * eligible and the switcher is pending, and markSwitcherShown is called right after posting.
   */
  private fun showSwitcherTooltipIfNeeded() {
    if (myMatchesSwipeParadigmCase.isEligible(profileType) &&
      demoUsecaes.isSwitcherPending()
    ) {
      matchesListStateLiveData.postValue(ShowSwitcherTooltip)
      demoUsecaes.markSwitcherShown()
    }
  }

  /**
   *
   * Inserts the separators TO SPECIFIC place where it is required as per each type of profiltype
   */
  private fun applyProfileTypeSeparators(items: List<ListItem>): List<ListItem> {
    // Reads profileType and the bucket indexes as they stand at each list resource, so an index
    // still at -1 is passed to insert as -1.
    var localItems = items
    when (profileType) {
      ProfileTypeConstants.near_me -> {
        localItems =
          matchesListSeparatorUseCase.insert(
            ProfileItem,
            localItems,
            nearMeBucketIndex,
          )
      }

      ProfileTypeConstants.matches -> {
        localItems =
          matchesListSeparatorUseCase.insert(BannerItem, localItems, inActiveUserBucketIndex)
      }

      ProfileTypeConstants.search_by_criteria -> {
        // This call runs in viewModelScope, so it is cancelled when the ViewModel is cleared. It
        // fires on every list resource handled for search_by_criteria, using the bucket index and
        // prop flag current at that moment.
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
          kmmProfileListBannerRepo.showBanner(
            profileType.toEngagementProfileType(),
            BannerPlacement(
              ProfileListBannerType.MatchesSeparator(
                profileType.toEngagementProfileType(),
                canShowValueProp,
              ),
              inActiveUserBucketIndex,
            ),
          )
        }
        // canShowValueProp decides the separator: true inserts NudgeItem, false inserts
        // BannerItem, both at inActiveUserBucketIndex.
        localItems =
          if (canShowValueProp)
            matchesListSeparatorUseCase.insert(
              NudgeItem,
              localItems,
              inActiveUserBucketIndex,
            )
          else
            matchesListSeparatorUseCase.insert(
              BannerItem,
              localItems,
              inActiveUserBucketIndex,
            )
      }

      else -> Unit
    }
    // Any other profile type returns the items unchanged.
    return localItems
  }

  override fun getItems(): LiveData<List<ListItem>> =
    matchesListLiveData.distinctUntilChangedWithNulls()

  override fun getPremiumCarousel(): LiveData<List<PremiumProfileData>> =
    premiumCarouselLiveData.distinctUntilChangedWithNulls()

  override fun getFilters(): LiveData<MatchesFilters> {
    return carouselLiveData
  }

  override fun getMessageLiveDataPublic(): LiveData<String> {
    return messageLiveData
  }

  /**
   * Must be the first call: it sets the lateinit fields read by the list handling and menu
   * actions, then starts logic for that type.
   */
  override fun onProfileTypeSelected(
    profileType: ProfileTypeConstants,
    eventJourney: EventJourney,
  ) {
    this.profileType = profileType
    this.eventJourney = eventJourney
    logic.init(profileType)
  }

  override fun updateCurrentLocation(
    isCurrentLocation: String,
    latitude: String,
    longitude: String,
  ) {
    logic.updateWithLocationLatestData(isCurrentLocation, latitude, longitude)
  }

  /**
   * Records the position before asking the checker, and marks loading before requesting more so
   * that a second scroll cannot start a parallel load.
   */
  override fun scrollToPosition(position: Int) {
    checker.onPosition(position)
    if (checker.shouldLoadMore()) {
      checker.markLoading()
      logic.loadMoreProfilesOfType()
    }
  }

  /**
   * Also called from the broadcast collector on diskIO, so logic.refresh may run off the main
   * thread.
   */
  override fun onRefreshRequested() {
    logic.refresh()
    refreshIfRefine()
  }

  /**
   * After a refresh while refine is on, the inactive-user bucket index is reset to -1 until a new
   * position arrives.
   */
  private fun refreshIfRefine() {
    if (logic.isRefine()) {
      onItemClicked(-1)
    }
  }

  /**
   * The clicked position becomes the inactive-user bucket index used by the matches and
   * search_by_criteria separators.
   */
  override fun onItemClicked(position: Int) {
    inActiveUserBucketIndex = position
  }

  override fun refine() {
    logic.refine()
  }

  override fun removeRefine() {
    logic.removeRefine()
  }

  override fun dismissNudge() {
    logic.triggerNudgeDismiss()
  }

  // The names MatchesListView's parents give what the members above do.
  override fun loadNextPage() {
    // Same as scrollToPosition but without updating the position first.
    if (checker.shouldLoadMore()) {
      checker.markLoading()
      logic.loadMoreProfilesOfType()
    }
  }

  override fun setDividerIndex(index: Int) = onItemClicked(index)

  override fun setKeywordSearchApplied(applied: Boolean) = setRefineVisible(applied)

  override fun getProfilesLiveData(): LiveData<List<PremiumProfileData>> = getPremiumCarousel()

  /** The list state follows the list's resources, so nothing is left to do here. */
  override fun onProfilesLoaded() = Unit

  /**
   * Each call returns a new mediator; only SuccessState updates it, so other states keep the last
   * refine flag.
   */
  override fun getRefineApplied(): LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
    addSource(matchesListStateLiveData) { if (it is SuccessState) value = it.isRefined }
  }

  override fun refreshBanner() = onRefreshRequested()

  /** Clears the shown state so that it is not delivered again. */
  override fun onFreeCalroNoShown() = matchesListStateLiveData.postValue(null)

  /**
   * Handles results of profile actions (connect, accept and the like) reported by the screen.
   */
  override fun onResourceChanged(state: Resource<*>) {
    with(state) {
      when (status) {
        Status.SUCCESS -> {
          // Every success posts a message built by profileActionMessages, even when data is not an
          // ActionResponse.
          postActionMessage(state.data)
          val data = state.data
          if (data is ActionResponse) {
            // A connect counts towards the app-rating prompt and may reset the nudge onboarding;
            // an accept only counts towards the rating.
            if (data.actions == ACTIONS.CONNECT) {
              appRatingLauncher.onEvent(AppRatingEvent.Connect)
              nudgeOnBoardingLauncher.resetNudgeIfNeeded()
            }
            if (data.actions == ACTIONS.ACCEPT) {
              appRatingLauncher.onEvent(AppRatingEvent.Accept)
            }
          }
        }

        Status.ERROR, Status.UNSUCCESSFUL -> {
          val error = state.errorModel?.takeIf {
            it.message.isNullOrBlank().not()
          }
          if (error != null) {
            // Limit-exceeded shortcodes are dropped here, so no ErrorState is posted for them.
            if (shouldShowErrorForShortcode(error.message_shortcode).not()) {
              return
            }
            matchesListStateLiveData.postValue(
              ErrorState(
                error.header,
                error.message!!,
              ),
            )
          }
        }

        // A pending ACCEPT starts the its-a-match lookup. Only a Free result is turned into
        // ShowFreeCalroNo.
        Status.LOADING -> {
          handleActionResponse(state.data)
        }

        else -> Unit
      }
    }
  }

  /**
   * Despite the parameter name, it receives the error's shortcode; the three listed codes return
   * false, and any other value, null included, returns true.
   */
  private fun shouldShowErrorForShortcode(message: String?): Boolean {
    return when (message) {
      "request_super_connect_limit_exceeded_free",
      "request_connect_ai_limit_exceeded_free",
      "request_super_connect_limit_exceeded_premium",
        -> {
        false
      }

      else -> true
    }
  }

  override fun onActionClick(
    actionType: String,
    bundle: Map<String, String>?,
    fileData: List<String>?,
    isButton: Boolean,
    viewText: String,
  ) {
    // Only these six action types go on to build a data holder; any other type returns without
    // effect.
    when (actionType) {
      "dont_show_again",
      "shortlist",
      "un_shortlist",
      "report",
      "unblock",
      "block",
        -> Unit

      else -> return
    }
    // For example, onMenuActionClick("block") builds a holder with the stored profileId, "block",
    // null bundle and file data, and the current journey.
    val dataHolder = IProfileOption.UseCase.ProfileOptionDataHolder(
      profileId,
      actionType,
      bundle,
      fileData,
      eventJourney,
    )
    profileOptionDataHolderLiveData.postValue(dataHolder)
  }

  override fun onMenuActionClick(actionType: String) {
    onActionClick(actionType, null, null, false, "")
  }

  /**
   * Stores the id that later option actions use, then posts it so the menu for that profile is
   * loaded.
   */
  override fun deleteProfile(profileId: String) {
    this@MatchesListViewModel.profileId = profileId
    profileMenuTitleLiveData.postValue(profileId)
  }

  /**
   * Only an ACCEPT response posts the profile id; that post starts the calroNo lookup.
   */
  private fun handleActionResponse(data: Any?) {
    if (data is ActionResponse) {
      if (data.actions == ACTIONS.ACCEPT) {
        selectedProfileIdLiveData.postValue(data.profileId)
      }
    }
  }

  override fun deleteOldProfile() {
    logic.deleteOldProfile()
  }

  override fun onBoardingShown() {
    logic.updateWithLatestData()
  }

  override fun setRefineVisible(show: Boolean) {
    this.canShowValueProp = show
  }

  /**
   * Every call posts whatever toMessage returns, so observers see one message per call.
   */
  private fun postActionMessage(data: Any?) {
    val message = profileActionMessages.toMessage(data)
    messageLiveData.postValue(message)
  }

  override fun getOnBoardingEvents(): MutableLiveData<MatchesListOnBoardingEvent> {
    return onBoardingEvent
  }

  /**
   * Marks the prop as shown for the current type and clears the visible flag, so later checks may
   * post again.
   */
  override fun markOnBoardingPropShown() {
    viewModelScope.launch {
      iValuePropUseCase.markPropShown(profileType)
      setLayerPropScreenVisible(false)
    }
  }

  /**
   * Clears the stored prop flag and the visible flag, then checks whether the value prop should
   * follow the welcome layer.
   */
  override fun markOnBoardingWelcomeLayerShown() {
    viewModelScope.launch {
      iValuePropUseCase.clearPropShown()
      setLayerPropScreenVisible(false)
      showOnBoardingValuePropIfAvailable()
    }
  }

  /**
   * Posting null clears the consumed event.
   */
  override fun onBoardingEventsConsumed() {
    onBoardingEvent.postValue(null)
  }

  /**
   * Only search_by_criteria with the checker enabled posts the end-of-search redirection; every
   * other case posts nothing.
   */
  override fun showLoading() {
    if (profileType == ProfileTypeConstants.search_by_criteria && checker.isEnabled()) {
      matchesListStateLiveData.postValue(ShowEndOfSearchListRedirectionToMyMatches)
    }
  }

  /**
   * Returns logic's toggle state, not the layerPropScreenVisible field.
   */
  override fun getLayerPropScreenVisible(): LiveData<Boolean> {
    return logic.getMostPreferredToggleState()
  }

  override fun setLayerPropScreenVisible(isLayerPropScreenVisible: Boolean) {
    this.layerPropScreenVisible = isLayerPropScreenVisible
  }

  /**
   * When welcome is due it wins, and is posted only if no prop layer is visible; otherwise the
   * value prop is checked instead.
   */
  private fun showOnBoardingFlow() {
    viewModelScope.launch {
      if (iValuePropUseCase.shouldShowWelcome()) {
        if (layerPropScreenVisible.not()) {
          onBoardingEvent.postValue(ShowOnBoardingWelcomeLayer)
        }
      } else {
        showOnBoardingValuePropIfAvailable()
      }
    }
  }

  private fun showOnBoardingValuePropIfAvailable() {
    viewModelScope.launch {
      if (iValuePropUseCase.shouldShowProp(profileType) && layerPropScreenVisible.not()) {
        onBoardingEvent.postValue(ShowOnBoardingProp)
      }
    }
  }

  /**
   * Tells logic the list is gone before the base class clears viewModelScope.
   */
  override fun onCleared() {
    logic.onListGone()
    super.onCleared()
  }

  /**
   * Example: LOADING with ids [a, b] posts a and b plus separators and a trailing LoadingItem;
   * LOADING with no ids posts LoadingState and an empty list.
   */
  private fun handleMatchesListResource(listResource: Resource<PaginatedList<String>>) {
    var displayries: List<ListItem> =
      listResource.data?.data?.map { ProfileId(it) }.orEmpty()
    // Separators are added before the status is checked, so loading and error lists carry them as
    // well.
    displayries = applyProfileTypeSeparators(displayries)
    when (listResource.status) {
      Status.LOADING -> {
        if (displayries.isNotEmpty()) {
          displayries = displayries.plus(LoadingItem)
        } else {
          matchesListStateLiveData.postValue(LoadingState())
        }
        matchesListLiveData.postValue(displayries)
      }

      // The list is still posted; without a non-blank message the screen gets LoadingState(false)
      // instead of an error.
      Status.ERROR, Status.UNSUCCESSFUL -> {
        matchesListLiveData.postValue(displayries)
        val error = listResource.errorModel?.takeIf {
          it.message.isNullOrBlank().not()
        }
        if (error != null) {
          matchesListStateLiveData.postValue(ErrorState(error.header, error.message!!))
        } else {
          matchesListStateLiveData.postValue(LoadingState(false))
        }
      }

      Status.SUCCESS -> {
        // enhanced RV gating
        if (enhancedRVGatingExperiment.get() == ExperimentBucket.B && prefs.isRVGatingEnabled() && profileType == ProfileTypeConstants.recent_visitors) {
          // In this case the profiles are discarded: the list becomes whatever filterList makes of
          // an empty list.
          viewModelScope.launch(appCoroutineDispatchers.diskIO) { matchesListLiveData.postValue(gatingBannerHelper.filterList(emptyList(), profileType)) }
        } else if (checker.isEnabled()) {
          viewModelScope.launch {
            // A non-empty near-me list gets a MatchesRedirectMatchesData(false) item at the end
            // before gating filters it; an empty one is passed on unchanged.
            val finalList = if (displayries.isNotEmpty() && profileType.isNearMe()) displayries + MatchesRedirectMatchesData(false)
            else displayries
            matchesListLiveData.postValue(gatingBannerHelper.filterList(finalList, profileType))
          }
        } else {
          matchesListLiveData.postValue(displayries)
        }

        // Posted right after the branch above, so it can arrive before a list posted from a
        // launched coroutine.
        matchesListStateLiveData.postValue(SuccessState(logic.isRefine()))
        // Onboarding is only considered once at least one item is shown.
        if (displayries.isNotEmpty()) {
          showOnBoardingFlow()
        }
      }

      else -> Unit
    }

    // Runs for every status, including LOADING and errors.
    showSwitcherTooltipIfNeeded()
  }

  override fun getState(): MutableLiveData<MatchesListState> =
    matchesListStateLiveData

  override fun updateSelectedPlace(
    isCurrentLocation: String,
    latitude: String,
    longitude: String,
    selectedPlaceText: String,
  ) {
    logic.refresh(isCurrentLocation, latitude, longitude, selectedPlaceText)
  }

  /**
   * Counts only ProfileId items; separators, banners and LoadingItem do not count towards the
   * threshold.
   */
  override fun setDisplayableItems(displayableItems: List<ListItem>) {
    viewModelScope.launch {
      // show nudge if number of profiles reaches the threshold
      if (displayableItems.filterIsInstance<ProfileId>().count() >= nudgeThreshold) {
        matchesListStateLiveData.postValue(ShowMyMatchesNudgeState)
      }
    }
  }

  /**
   * Posting null clears any pending state when the tab is entered again.
   */
  override fun onTabSelected() {
    matchesListStateLiveData.postValue(null)
  }

  /**
   * The same event goes to both SnowPlow and the registration tracker.
   */
  override fun logEvent(eventType: String, listingType: String) {
    SnowPlowCall.snowPlowTrackProfileCompletion(eventType, prefs, listingType)
    regOptionalDetailsTracking.track(eventType, listingType)
  }

  /**
   * Logs only card types found in profileOptionActionMap; other types are ignored.
   */
  override fun onItemClick(item: CompleteProfileItem) {
    val action = getProfileOptionAction(item.type)
    if (action != null) {
      logEvent(action, "matches")
    }
  }

  /**
   * Sends a Profile holding only the card's section; an unlisted type sends Profile(null, null),
   * and a type string that does not match the card's class throws ClassCastException at the cast.
   */
  override fun fetchProfile(item: CompleteProfileItem): LiveData<Resource<Profile>> {
    val profile = Profile(null, null)
    when (item.type) {
      "profile_employment_details" -> {
        val item = item as NoEmploymentDetailsCardData
        val exp = Profession()
        exp.workingWith = item.working_with.value()
        exp.occupation = item.occupation.value()
        exp.industry = item.industry
        profile.profession = exp
      }
      "profile_employer_details" -> {
        val item = item as NoEmployerDetailsCardData
        val education = Profession()
        education.employer = item.employer.value()
        profile.profession = education
      }
      "profile_education_details" -> {
        val item = item as NoEducationDetailsCardData
        val education = Education()
        education.college1 = item.collegeName.value()
        profile.education = education
      }
    }
    return profileRepo.updateProfile(profile, item.type)
  }

  /**
   * Keys match the card types handled in fetchProfile; put overwrites, so repeat calls leave the
   * same three entries.
   */
  private fun initProfileOptionMap() {
    profileOptionActionMap.put("profile_education_details", "college_card_submit")
    profileOptionActionMap.put("profile_employer_details", "employer_card_submit")
    profileOptionActionMap.put("profile_employment_details", "employment_card_submit")
  }
}

/** The form the complete-profile cards' fields are read in here. */
private fun <T> ObservableField<T>.value(): T? = get()
