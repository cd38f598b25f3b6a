/*
 * Keeps the latest Count per profile type and exposes it as LiveData, which is created on first
 * request, cached, and seeded from the stored value. setCount is the single write path: it stores
 * the value and posts it to that type's LiveData if one exists. observeCounts merges several types
 * into one map for each list of types, and an experiment bucket decides whether the inbox listing
 * shows a combined total.
 */
package count

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import session.LogoutListener

class ProfileCounts(
    private val inboxEndStatePhase2: ExperimentBucket,
) : LogoutListener {

    private val countsByType: MutableMap<ProfileTypeConstants, Count> by lazy { mutableMapOf() }

    private val countLiveDataByType: MutableMap<ProfileTypeConstants, MutableLiveData<Count>> by lazy { mutableMapOf() }

    private val listingLiveDataByKey: MutableMap<String, MutableLiveData<Map<ProfileTypeConstants, Count>>> by lazy { mutableMapOf() }

    private val counts: MutableMap<ProfileTypeConstants, Count>
        get() {
            return countsByType
        }

    private val countLiveData: MutableMap<ProfileTypeConstants, MutableLiveData<Count>>
        get() {
            return countLiveDataByType
        }

    private val listingLiveData: MutableMap<String, MutableLiveData<Map<ProfileTypeConstants, Count>>>
        get() {
            return listingLiveDataByKey
        }

    fun setCount(profileType: ProfileTypeConstants, count: Count) {
        counts[profileType] = count
        countLiveData[profileType]?.postValue(count)
    }

    /** The stack's name for setCount. */
    fun updateCount(profileType: ProfileTypeConstants, count: ProfileCountState) = setCount(profileType, count)

    fun refreshCount(listing: ProfileTypeConstants) {
        val count = getCount(listing)
        // Keeps the total and zeroes new, so Count(12, 3) becomes Count(12, 0), and a type with no
        // stored count ends up as Count(0, 0).
        setCount(listing, Count(count?.total ?: 0, 0))
    }

    fun observeCount(profileType: ProfileTypeConstants): LiveData<Count> {
        return countLiveData[profileType] ?: run {
            val liveData = MutableLiveData<Count>()
            liveData.postValue(counts[profileType] ?: Count(0, 0))
            countLiveData[profileType] = liveData
            // The second call finds the entry just stored and returns it, so both paths hand back
            // the cached LiveData.
            observeCount(profileType)
        }
    }

    // Combines the inbox and filtered-out totals into a single inbox count.
    private fun combinedInboxCount(): LiveData<Map<ProfileTypeConstants, Count>> {
        val title = ProfileTypeConstants.received_inbox

        val mediator = MediatorLiveData<Map<ProfileTypeConstants, Count>>()
        // Only totals are summed and new stays 0, so an inbox total of 7 and a filtered-out total
        // of 3 post Count(10, 0) under received_inbox.
        val update = {
            val inboxCount = counts[ProfileTypeConstants.received_inbox]?.total ?: 0
            val filteredOutCount = counts[ProfileTypeConstants.received_filtered_out]?.total ?: 0
            mediator.postValue(mapOf(title to Count(total = inboxCount + filteredOutCount)))
        }

        // Recomputed whenever either the inbox or the filtered-out count changes.
        mediator.addSource(observeCount(ProfileTypeConstants.received_inbox)) { update() }
        mediator.addSource(observeCount(ProfileTypeConstants.received_filtered_out)) { update() }
        return mediator
    }

    fun observeCounts(profileTypes: List<ProfileTypeConstants>): LiveData<Map<ProfileTypeConstants, Count>> {
        // The key is the types' string forms joined with commas, so reordering the list gives a
        // different cached mediator.
        val key = profileTypes.joinToString()
        listingLiveData[key]?.let { liveData ->
            // In bucket B the inbox listing shows the combined inbox and filtered-out count.
            if (inboxEndStatePhase2 == ExperimentBucket.B && key == "received_inbox") {
                // This branch builds a new mediator on every call instead of returning the cached
                // one.
                return combinedInboxCount()
            }
            return liveData
        }

        val mediator = MediatorLiveData<Map<ProfileTypeConstants, Count>>()

        val map = (mediator.value as? MutableMap<ProfileTypeConstants, Count>) ?: mutableMapOf()

        profileTypes.forEach { profileType ->
            val liveData = observeCount(profileType)

            mediator.addSource(liveData) {
                map[profileType] = it
                mediator.postValue(map)
            }
        }

        listingLiveData[key] = mediator

        // Recursing goes through the cached branch, so the bucket check above also applies to the
        // first request.
        return observeCounts(profileTypes)
    }

    fun decrementCount(profileType: ProfileTypeConstants) {
        // A missing count or a total of 0 leaves things unchanged; otherwise new resets to 0, so
        // Count(5, 2) becomes Count(4, 0).
        val previousCount = counts[profileType] ?: return
        val newCount = previousCount.total.minus(1)

        if (newCount < 0) return

        setCount(profileType, Count(newCount))
    }

    override fun logout() {
        counts.clear()
        countLiveDataByType.clear()
        // LiveData handed out before logout is dropped from the maps, so later setCount calls no
        // longer reach it, and new observe calls create fresh instances.
        listingLiveData.clear()
    }

    fun getCountsFor(profileTypes: List<ProfileTypeConstants>): Map<ProfileTypeConstants, Count> {
        return buildMap {
            profileTypes.forEach { profileType ->
                val count = counts[profileType]
                if (count != null) put(profileType, count)
            }
        }
    }

    fun getCount(profileType: ProfileTypeConstants): Count? {
        return counts[profileType]
    }
}
