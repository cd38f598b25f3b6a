/*
 * Builds the chat screen's state from two profile lists, accepted buddies and matches. The init
 * block posts the type list into profileTypesLiveData, and its switchMap subscribes to the listing
 * source for those types. Each map the source emits is stored in profilesByType. fetchProfiles
 * then turns it into a UIState on a background coroutine, and posts error or loading events based
 * on the map's first entry.
 */
package chat.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import base.mvi.BaseLiveViewModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import profile.listings.RequestDTO as ListingRequest
import profile.listings.ProfileListingsSource

class ActiveChatViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val multiProfileListIDSubscription: ProfileListingsSource,
) : BaseLiveViewModel<UIState, ChatEvent>() {
    private val tag = "ActiveChatViewModel"
    /**
     * Holds the latest conversion job, so a newer emission cancels an unfinished one before that
     * one can post an older state.
     */
    private var fetchJob: Job? = null
    /**
     * Latest map from the listing source; while it is null, fetchProfiles posts nothing.
     */
    private var profilesByType: Map<ProfileTypeConstants, Resource<PaginatedList<String>>>? = null
    private val profileTypes = listOf(
        ProfileTypeConstants.buddylist_accepted,
        ProfileTypeConstants.buddylist_my_matches
    )

    private val profileTypesLiveData: MutableLiveData<List<ProfileTypeConstants>> by lazy { MutableLiveData<List<ProfileTypeConstants>>() }
    private val profilesSource: LiveData<Map<ProfileTypeConstants, Resource<PaginatedList<String>>>> by lazy {
        // switchMap drops the previous observeListings subscription whenever a new type list is
        // posted, so reposting the types re-subscribes.
        profileTypesLiveData.switchMap { profileTypes ->
            multiProfileListIDSubscription.observeListings(ListingRequest(profileTypes))
        }
    }

    init {
        // Touching profilesSource here creates the lazy switchMap chain; each emission is stored
        // first because fetchProfiles reads the field rather than a parameter.
        state.addSource(profilesSource) {
            profilesByType = it
            fetchProfiles()
        }

        // Runs after the source is added, so the posted types flow into the chain that is already
        // wired.
        publishProfileTypes()
    }

    private fun fetchProfiles() {
        fetchJob?.cancel()

        fetchJob = viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            profilesByType?.let {
                // Only the first value in the map's iteration order decides events, so an error on
                // any other list alone posts no Message.
                if (it.values.firstOrNull()?.status == Status.ERROR) {
                    event.postValue(Message(it.values.firstOrNull()?.message))
                }
                if (it.values.firstOrNull()?.status == Status.LOADING) {
                    event.postValue(LoadingEvent)
                }
                // Example: accepted LOADING with null data and matches with data [a, b] and
                // another status become accepted ListState([], true) and matches ListState([a, b],
                // false).
                val newState = it.entries.associateBy(
                    { entry -> entry.key },
                    { entry ->
                        ListState(
                            entry.value.data?.data ?: emptyList(),
                            entry.value.status == Status.LOADING
                        )
                    }
                )

                // postValue is used because this runs on the diskIO dispatcher, not the main
                // thread.
                state.postValue(UIState(newState))
            }
        }
    }

    override fun publishProfileTypes() {
        profileTypesLiveData.postValue(profileTypes)
    }

    override fun loadMore() {
        multiProfileListIDSubscription.stopCurrentListing()
    }
}
