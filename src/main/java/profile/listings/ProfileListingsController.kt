/*
 * Loads several profile listings one after another and publishes the latest result of each, keyed
 * by listing type, through one LiveData map. observeListings clears all state, posts an empty map,
 * queues the requested types in order and subscribes to the head of the queue. Each repository
 * result is stored by type and reposted. When the head reports success with no more pages, the
 * queue moves on to the next type. Sources of earlier types stay attached until the next reset, so
 * their updates still reach the map.
 */
package profile.listings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import com.evvitix.helpers.arch.Status
import profiledetail.ProfileDetailRepository
import java.util.ArrayDeque

class ProfileListingsController(private val profileDetailRepo: ProfileDetailRepository) :
    ProfileListingsSource {
    /**
     * The same instance is returned on every observeListings call, so observers stay attached
     * across resets.
     */
    private val listingsLiveData: MediatorLiveData<Map<ProfileTypeConstants, Resource<PaginatedList<String>>>> =
        MediatorLiveData()
    /**
     * The head of this queue is the listing that is currently loading; polling it moves to the
     * next one.
     */
    private val pendingListings by lazy {
        ArrayDeque<ProfileTypeConstants>()
    }
    private val resultsByType by lazy {
        mutableMapOf<ProfileTypeConstants, Resource<PaginatedList<String>>>()
    }
    /**
     * Kept so that resetListings can detach every added source from the mediator.
     */
    private val liveDataByType by lazy {
        mutableMapOf<ProfileTypeConstants, LiveData<Resource<PaginatedList<String>>>>()
    }

    private val subscriptionTag = "MultiProfileListIDSubsc"

    private fun createResultObserver(listingType: ProfileTypeConstants): Observer<Resource<PaginatedList<String>>> =
        Observer { v -> onResult(listingType, v) }

    private fun onResult(listingType: ProfileTypeConstants, r: Resource<PaginatedList<String>>) {
        onListingResult(listingType, r)
    }

    private fun resetListings(listingsToBeLoaded: List<ProfileTypeConstants>) {
        // Sources are detached before the maps are cleared, so stale observers stop writing
        // results after a reset.
        for (liveData in liveDataByType.values) {
            listingsLiveData.removeSource(liveData)
        }
        liveDataByType.clear()
        resultsByType.clear()
        pendingListings.clear()

        // Only the newly requested types are cleared in the repository, not the types from the
        // previous request.
        for (listing in listingsToBeLoaded) {
            profileDetailRepo.clearListing(listing)
            profileDetailRepo.resetListing(listing)
        }
    }

    private fun startHeadListing() {
        // peek leaves the head in the queue, and an empty queue starts nothing.
        val head = pendingListings.peek()
        if (head != null) {
            // Calls loadListing for the head with an empty parameter map before listening to its
            // LiveData.
            stopListing(head)
            subscribeListing(head)
        }
    }

    // Moves on to the next listing once the current one has no more pages
    private fun processList(
        listingType: ProfileTypeConstants,
        r: Resource<PaginatedList<String>>
    ) {
        val head = pendingListings.peek()

        // Results from types that are not at the head are still stored and posted, but they never
        // advance the queue.
        if (head != listingType) {
            return
        }
        val list = r.data ?: return

        // Example: with the queue [A, B], a successful page of A that has more pages left keeps A
        // at the head. A success with no more pages polls A and subscribes B. Loading and error
        // results never advance the queue.
        if (r.status == Status.SUCCESS && !list.moreAvailable) {
            loadNextListing()
        }
    }

    private fun loadNextListing() {
        pendingListings.poll()
        startHeadListing()
    }

    private fun onListingResult(
        listingType: ProfileTypeConstants,
        r: Resource<PaginatedList<String>>
    ) {
        // The result is stored before the queue may advance, and the map is posted last so that it
        // includes this result.
        resultsByType[listingType] = r
        processList(listingType, r)
        postResults()
    }

    private fun postResults() {
        // A copy is posted so that later changes to resultsByType do not alter a value that
        // observers already hold; several posts made before delivery can collapse into the last
        // one.
        listingsLiveData.postValue(resultsByType.toMap())
    }

    private fun startListings(listingsToBeLoaded: List<ProfileTypeConstants>) {
        resetListings(listingsToBeLoaded)
        // The empty map is posted first, so observers see cleared results before any new ones
        // arrive.
        postResults()
        enqueueListings(listingsToBeLoaded)

    }

    private fun stopListing(listingType: ProfileTypeConstants) {
        profileDetailRepo.loadListing(listingType, emptyMap())
    }

    private fun subscribeListing(listingType: ProfileTypeConstants) {
        val liveData = profileDetailRepo.getListingLiveData(listingType)

        liveDataByType[listingType] = liveData

        listingsLiveData.addSource(liveData,
            createResultObserver(listingType)
        )
    }

    private fun enqueueListings(listingsToBeLoaded: List<ProfileTypeConstants>) {
        for (listing in listingsToBeLoaded) {
            pendingListings.add(listing)
        }
        startHeadListing()
    }

    /**
     * Each call discards the previous request's progress and restarts from the first listing in
     * the DTO.
     */
    override fun observeListings(requestDTO: RequestDTO): LiveData<Map<ProfileTypeConstants, Resource<PaginatedList<String>>>> {
        startListings(requestDTO.listing)
        return listingsLiveData
    }

    override fun stopCurrentListing() {
        // Only the head listing is affected, and an empty queue does nothing; this calls
        // loadListing with an empty parameter map.
        pendingListings.peek()?.let {
            stopListing(it)
        }
    }

}
