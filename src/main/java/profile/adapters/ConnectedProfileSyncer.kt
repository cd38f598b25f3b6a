/*
 * Hiding adds the id to the recent profile store, then hands a detail fetch to the background
 * executor, which starts a GlobalScope coroutine to fetch, map and save the profile. hideProfile
 * returns before that fetch finishes, and unhideProfile only removes the id, leaving a started
 * fetch running.
 */
package profile.adapters

import profiles.ProfileDao
import app.di6.AppExecutors
import app.profile.mapper.ProfileMapper
import app.recent.RecentProfileStore
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import profile.engagement.ProfileIdActions
import profile.share.ProfileDetailsApi

/**
 * Adapter implementing [ProfileIdActions].
 * Adds or removes profile ids in the connected item store; after adding one,
 * fetches that profile's details and saves them locally.
 */
class ConnectedProfileSyncer(
    private val connectedItemRepository: RecentProfileStore,
    private val kmmProfileDetailRepo: ProfileDetailsApi,
    private val executors: AppExecutors,
    private val profileDao: ProfileDao
) : ProfileIdActions {

    override suspend fun hideProfile(profileId: String) {
        val profile = ProfileId(profileId)
        // The id is stored before the fetch is queued, so the store is updated even if the fetch
        // later throws or returns null.
        connectedItemRepository.add(profile)

        executors.background().execute {
            launchProfileDetailFetch(profileId)
        }
    }

    override suspend fun unhideProfile(profileId: String) {
        connectedItemRepository.remove(ProfileId(profileId))
    }

    private fun launchProfileDetailFetch(profileId: String) {
        GlobalScope.launch {
            // A null result skips the mapping and the save, so nothing is written for this id.
            val profileList = kmmProfileDetailRepo.fetchProfileDetails(profileId)
            val androidProfile = profileList?.let { ProfileMapper.toDomainProfile(it) }
            // The one mapped profile is wrapped in a single-element list for the bulk save.
            androidProfile?.let { profileDao.saveAll(listOf(it)) }
        }
    }
}
