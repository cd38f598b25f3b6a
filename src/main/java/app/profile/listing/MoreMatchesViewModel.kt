/*
 * Holds the state of one more-matches row. setListTypes must come first: it sets listType, adds
 * repository LiveData as sources of itemsData and starts the fetches. onListResult and
 * onViewedResult then fill items, countModel and screenState, and share the primaryEmpty and
 * secondaryEmpty flags to decide on EmptyState. The click methods write one-off requests into
 * screenState, and refresh clears them. onPosition drives paging through PagerShouldLoadChecker.
 */
package app.profile.listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.matches.count.CountModel
import app.tracking.EventTracker
import app.ui.model.ListItem
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.tracking.metadata.TAB
import icons.ProfileIcon
import pager.PagerShouldLoadChecker
import profiledetail.ProfileDetailRepository
import profiletype.ProfileTypeTitleMapper

/**
 * One "more matches" row: the profiles of its list type in a horizontal list, and the profiles of
 * its secondary type (those already viewed) as two photos with their count. Taps ask the row's
 * parent, through [screenState], to open a profile or a whole list.
 */
class MoreMatchesViewModel(
    private val profileDetailRepo: ProfileDetailRepository,
    private val paginationChecker: PagerShouldLoadChecker,
    private val titleMapper: ProfileTypeTitleMapper,
    private val eventTracker: EventTracker,
) : ViewModel() {

    /**
     * A MediatorLiveData listens to its sources only while it has an active observer, so nothing
     * is mapped until items is observed.
     */
    private val itemsData = MediatorLiveData<List<ListItem>>()
    val items: LiveData<List<ListItem>> = itemsData

    /**
     * Nullable so that refresh can clear a request once it has been handled.
     */
    private val screenStateData = MutableLiveData<ScreenState?>()
    val screenState: LiveData<ScreenState?> = screenStateData

    private val countModelData = MutableLiveData<CountModel>()
    val countModel: LiveData<CountModel> = countModelData

    /**
     * Set by setListTypes; onPosition, track and the click methods read it, and a lateinit read
     * before that throws.
     */
    private lateinit var listType: ProfileTypeConstants
    private var secondaryType: ProfileTypeConstants? = null
    private var tab: TAB? = null
    /**
     * With no secondary type, secondaryEmpty stays true, so an empty main list alone gives
     * EmptyState.
     */
    private var primaryEmpty = false
    private var secondaryEmpty = true

    /** Starts loading [listType] and, when it differs, the viewed part [secondaryType]. */
    fun setListTypes(listType: ProfileTypeConstants, secondaryType: ProfileTypeConstants?) {
        this.listType = listType
        // A secondary type equal to listType is dropped, so the same list is not observed and
        // fetched twice.
        this.secondaryType = secondaryType?.takeIf { it != listType }
        screenStateData.value = LoadingState(true)
        itemsData.addSource(profileDetailRepo.observeProfileIds(listType), ::onListResult)
        this.secondaryType?.let { type ->
            itemsData.addSource(profileDetailRepo.observeProfiles(type), ::onViewedResult)
            profileDetailRepo.fetchProfiles(type, null, emptyMap())
        }
        profileDetailRepo.fetchProfiles(listType, null, emptyMap())
    }

    fun setTab(tab: TAB) {
        this.tab = tab
    }

    private fun onListResult(result: Resource<PaginatedList<String>>) {
        // The checker is updated with every result, including loading ones, before the early
        // return.
        paginationChecker.update(result)
        // A loading result leaves the current items and count on screen.
        if (result.status == Status.LOADING) return
        val ids = result.data?.data.orEmpty()
        itemsData.value = ids.map { ProfileId(it) }
        // The subtitle is the total as text only when it is above zero: 25 gives "25", while 0 or
        // null gives no subtitle.
        countModelData.value = CountModel(
            title = titleMapper.titleOrDefault(listType),
            subtitle = result.data?.totalCount?.takeIf { it > 0 }?.toString(),
            caption = CAPTION,
        )
        primaryEmpty = ids.isEmpty()
        // Example: an empty main list with no viewed profiles gives EmptyState; any other case
        // gives LoadingState(false), which ends the spinner.
        screenStateData.value = if (primaryEmpty && secondaryEmpty) EmptyState else LoadingState(false)
    }

    private fun onViewedResult(result: Resource<PaginatedList<Profile>>) {
        if (result.status == Status.LOADING) return
        val profiles = result.data?.data.orEmpty()
        // Set before the return, so an empty viewed list still counts toward EmptyState in
        // onListResult.
        secondaryEmpty = profiles.isEmpty()
        if (secondaryEmpty) return
        screenStateData.value = LoadedState(
            count = result.data?.totalCount ?: profiles.size,
            text = SEE_AGAIN,
            profileIcons = profiles.map { it.toIcon() },
        )
    }

    private fun Profile.toIcon() =
        ProfileIcon(id, photoDetails.displayPicture?.smallImage, basic.gender, basic.displayName)

    /** The state was handled; nothing is shown again when the row is observed anew. */
    fun refresh() {
        // A new observer receives the latest LiveData value, so clearing it to null stops a
        // handled request from being delivered again.
        screenStateData.value = null
    }

    /** The card at [index] is bound: the next page loads once the member is within a page of the end. */
    fun onPosition(index: Int) {
        // The position is recorded first so that needsMoreData judges against it.
        paginationChecker.onPosition(index)
        if (paginationChecker.needsMoreData()) profileDetailRepo.fetchMoreProfiles(listType, emptyMap())
    }

    fun track(event: String, profileId: String) {
        // Before setTab is called, tab is null and goes into the map as null.
        eventTracker.track(
            mapOf("event_name" to event, "profile_id" to profileId, "profile_type" to listType.toString(), "tab" to tab?.toString())
        )
    }

    fun onProfileIconClick(profileId: String) {
        // A tapped photo belongs to the viewed list when there is one, otherwise to the main list.
        screenStateData.value = OpenProfileState(profileId, secondaryType ?: listType, null)
    }

    fun onSeeAllClick() {
        screenStateData.value = OpenMatchesState(listType)
    }

    fun onCountClick() {
        // The count sits beside the viewed photos, so it opens the secondary list, or the main
        // list when there is no secondary list.
        screenStateData.value = OpenMatchesState(secondaryType ?: listType)
    }

    private companion object {
        const val CAPTION = "Profiles you have not viewed yet"
        const val SEE_AGAIN = "See the profiles you viewed again"
    }
}
