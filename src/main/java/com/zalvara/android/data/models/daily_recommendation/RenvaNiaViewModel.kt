/*
 * Turns today's recommendation ids from the use case into screen states and maps positions between
 * the list, which holds add-on entries, and the profiles alone. The state follows druc.getIds(),
 * and each update that is not loading refreshes the ids field that the position, skip and add-on
 * methods all read. removeAddOn, seenAllTodaysProfile and gotBackToTodaysMatches set the state
 * directly. Onboarding layers pass through the nullable events field: init picks at most one at
 * start, shouldShowFeatureOnBoarding may post another, and onBoardingEventsConsumed clears it.
 */
package com.zalvara.android.data.models.daily_recommendation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import addons.DrAddonUsecase
import app.alnelix.domain.AlneLixOnBoardingEligibility
import app.tracking2.EventJourney
import app.valueprop.PropVisibilityStore
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.dr_addons.DrAddOnType
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import compliments.visibility.ComplimentsFacade
import kotlinx.coroutines.launch

/**
 * The daily recommendations screen: turns today's list into [DRStates], keeps the member's place
 * in it, and queues the onboarding layers shown over it.
 */
class RenvaNiaViewModel(
    private val druc: RenvaNiaUseCase,
    private val preferenceHelper: IPreferenceHelper,
    private val drAddonUsecase: DrAddonUsecase,
    private val iValuePropUseCase: PropVisibilityStore,
    private val checkProfileEligibilityForAlneLixOnBoarding: AlneLixOnBoardingEligibility,
    private val complimentsUseCase: ComplimentsFacade,
) : ViewModel() {

    /**
     * The last list toState saw, add-on entries included; it stays empty until the first update
     * that is not loading, so position methods called before then work on an empty list.
     */
    private var ids: List<String> = emptyList()
    /**
     * Set by the screen while a layer is up; it blocks the super connect onboarding and is reset
     * when events are consumed.
     */
    private var layerPropScreenVisible = false
    private val events = MutableLiveData<DREvents?>()

    val state: LiveData<DRStates> = MediatorLiveData<DRStates>().apply {
        addSource(druc.getIds()) { value = toState(it) }
    }

    init {
        viewModelScope.launch {
            // Conditions are checked in this order and the first that holds wins: welcome, then
            // prop, then the notification nudge; null when none applies.
            events.value = when {
                iValuePropUseCase.shouldShowWelcome() -> DREvents.ShowOnBoardingWelcomeLayer
                iValuePropUseCase.isPropShown(ProfileTypeConstants.daily_recommendations) -> DREvents.ShowOnBoardingProp
                preferenceHelper.canShowNotificationPermissionNudge() -> DREvents.ShowNewNotificationPermissionLayer
                else -> null
            }
        }
    }

    private fun toState(resource: Resource<PaginatedList<String>>): DRStates {
        // A loading update leaves ids as they were, so positions keep working against the last
        // list.
        if (resource.status == Status.LOADING) return DRStates.Loading
        ids = resource.data?.data.orEmpty()
        return when {
            // With no ids, the choice between the two empty scenes rests on whether the
            // no-recommendation scene was marked viewed; both carry the time until the next set, 0
            // when details are absent.
            ids.isEmpty() && druc.isNoDRViewed() -> DRStates.NoRecommendationWithSearch(druc.getNextRecommendationTime())
            ids.isEmpty() -> DRStates.NoRecommendation(druc.getNextRecommendationTime())
            // canReview compares the reviewed count with the repository's stored list, not with
            // the ids set just above.
            !druc.canReview() -> DRStates.ViewedAll
            else -> DRStates.ShowProfiles(ids, positionWithAddOn(druc.getCurrentlyViewingPosition()))
        }
    }

    /** Layers are handed out once: a new subscriber gets none that was consumed. */
    fun subscribeToOnBoardingEvents(): LiveData<DREvents> = MediatorLiveData<DREvents>().apply {
        // Null is what onBoardingEventsConsumed writes, so it is never passed on to the screen.
        addSource(events) { event -> if (event != null) value = event }
    }

    fun onBoardingEventsConsumed() {
        events.value = null
        layerPropScreenVisible = false
    }

    fun setLayerPropScreenVisible(visible: Boolean) {
        layerPropScreenVisible = visible
    }

    fun markOnBoardingWelcomeLayerShown() {
        viewModelScope.launch { iValuePropUseCase.clearPropShown() }
    }

    fun markOnBoardingPropShown() {
        viewModelScope.launch { iValuePropUseCase.markPropShown(ProfileTypeConstants.daily_recommendations) }
    }

    fun subscribeToTabCountForValueProp(): LiveData<Map<ProfileTypeConstants, Boolean>> =
        iValuePropUseCase.observePropVisibility()

    /** The super connect onboarding shows over a profile that qualifies, unless another layer is up. */
    fun shouldShowFeatureOnBoarding(position: Int, profile: Profile) {
        // Eligibility is asked only while no other layer is marked visible; an eligible profile
        // replaces any pending event.
        if (!layerPropScreenVisible && checkProfileEligibilityForAlneLixOnBoarding.isProfileEligibleForOnBoarding(position, profile)) {
            events.value = DREvents.ShowAlneLixOnBoardingLayer
        }
    }

    fun getValueForTab(): Int = druc.getRemainingItemsToBeViewed()

    fun isAddOn(profileId: String): Boolean = drAddonUsecase.isDrAddon(profileId)

    /** The position among profiles alone of the list entry at [index]. */
    fun positionWithoutAddOn(index: Int): Int = index - ids.take(index).count { isAddOn(it) }

    /** The list index of the profile at [position] counted without add-ons. */
    fun positionWithAddOn(position: Int): Int {
        // Counts entries that are not add-ons until the wanted one: with ids [a, X, b], where X is
        // an add-on, position 1 gives index 2.
        var profiles = 0
        ids.forEachIndexed { index, id ->
            if (!isAddOn(id)) {
                if (profiles == position) return index
                profiles++
            }
        }
        // No profile at that position, for example position 2 over [a, X, b], gives ids.size, one
        // past the end.
        return ids.size
    }

    fun setCurrentPosition(position: Int) {
        druc.setCurrentlyViewingPosition(position)
        // The viewing position is stored as given, while the reviewed count gets the list index
        // with add-ons counted; position 1 over [a, X, b] gives index 2, so three entries count as
        // reviewed.
        druc.updateReviewedCountStack(positionWithAddOn(position))
    }

    fun resetLastActionPosition() = druc.resetLastActionPosition()

    fun onProfileActionPerformed(profileId: String, eventJourney: EventJourney) = druc.onActionPerformed(profileId)

    /**
     * Add-on entries are never skipped; for the rest, the use case excludes the position last
     * acted on and any profile already acted on.
     */
    fun canMarkAsSkip(adapterPosition: Int): Boolean =
        adapterPosition in ids.indices && !isAddOn(ids[adapterPosition]) &&
            druc.canMarkForSkip(adapterPosition)

    fun markAsSkipped(profileId: String, eventJourney: EventJourney) = druc.markForSkip(profileId, eventJourney)

    fun removeAddOn(position: Int, type: DrAddOnType) {
        // The add-on's type name serves as its id in the list; nothing happens when it is absent.
        if (type.name !in ids) return
        // Only this list shrinks, not the use case's. The shown position is clamped to the new
        // list: 5 over four remaining entries opens at 3, and an empty list opens at 0.
        ids = ids - type.name
        (state as MediatorLiveData).value = DRStates.ShowProfiles(ids, position.coerceAtMost(ids.size - 1).coerceAtLeast(0))
    }

    fun seenAllTodaysProfile() {
        // The reviewed count becomes the whole list, so a later repository update yields
        // ViewedAll, while ViewedAllNow is shown at once.
        druc.updateAllAsReviewed()
        (state as MediatorLiveData).value = DRStates.ViewedAllNow
    }

    fun markNoDRViewed() = druc.markNoDRViewed()

    /** Back from the all-viewed scene to today's profiles, from the first. */
    fun gotBackToTodaysMatches() {
        // Position 0 is stored even when ids is empty, and in that case the state is left
        // unchanged.
        druc.setCurrentlyViewingPosition(0)
        if (ids.isNotEmpty()) (state as MediatorLiveData).value = DRStates.ShowProfiles(ids, 0)
    }
}
