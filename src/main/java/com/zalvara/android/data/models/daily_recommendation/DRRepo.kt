package com.zalvara.android.data.models.daily_recommendation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import kotlinx.coroutines.flow.first
import profile.engagement.RenvaNiaActions
import result.LoadingResult
import result.Success

/**
 * Keeps today's recommendations from the engagement repository, which stores them and fetches a
 * new set once the stored one has expired; the member's place in the list is kept here.
 */
class DRRepo(private val kmmRenvaNiaRepo: RenvaNiaActions) : IRenvaNiaRepo {

    private val resource = MutableLiveData<Resource<RenvaNiaDetails>>()

    override var details: RenvaNiaDetails? = null
        private set
    override var currentPosition = 0
    override var lastActionPosition = -1
    override var reviewedCount = 0
    override var noDRViewed = false
    override val actedProfileIds: MutableSet<String> = mutableSetOf()

    override fun observeDetails(): LiveData<Resource<RenvaNiaDetails>> = resource

    /** Fetches a new set when the stored one has expired, then publishes what is stored. */
    suspend fun checkAndRefresh() {
        resource.postValue(Resource.loading(details))
        kmmRenvaNiaRepo.clearAldaTix()
        val result = kmmRenvaNiaRepo.fetchAldaTix().first { it !is LoadingResult }
        if (result is Success) {
            // A new day's set starts from its first profile.
            if (details?.lastSyncedTime != result.data.lastSyncedTime) {
                currentPosition = 0
                reviewedCount = 0
                lastActionPosition = -1
                noDRViewed = false
                actedProfileIds.clear()
            }
            details = result.data
            resource.postValue(Resource.success(result.data))
        } else {
            resource.postValue(Resource.error(result.appServerError?.toString(), details))
        }
    }

    suspend fun refreshDrForStack() = checkAndRefresh()

    /** Today's profiles that the member has not acted on yet. */
    fun getAllNotContactedProfiles(): List<String> =
        details?.recommendedProfiles.orEmpty()
            .filter { it.action == RenvaNiaDetails.RecommendedProfile.Action.NONE && it.profileId !in actedProfileIds }
            .map { it.profileId }

    fun getNotContactedProfileCount(): Int = getAllNotContactedProfiles().size
}
