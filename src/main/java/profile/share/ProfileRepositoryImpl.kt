/*
 * Reads profile details from a local DAO and adds the member's image URL, name and most-preferred
 * flag to each one through withMemberDetails. It can return one read, a stream of reads, or a
 * stream tied to a remote fetch. The remote variant first emits the stored copy as loading. It
 * then maps each later local update onto the state of the remote result.
 */
package profile.share

import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.withMemberDetails
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.LoadingResult
import result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.renvania.data.ProfileDetailsDao
import member.MemberPreferenceEntryPort
import member.MemberRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.conflate

class ProfileRepositoryImpl(private val profileDataDao: ProfileDetailsDao, private val profileRepository: ProfileListRepository, private val memberPreferenceEntryPort: MemberPreferenceEntryPort, private val memberRepository: MemberRepository) : ProfileDetailsApi {
    /**
     * The member values are read again inside the map for every DAO emission, so each profile gets
     * the values current at that moment.
     */
    override fun fetchProfileDetailsFlow(profileId: String): Flow<Profile2?> = profileDataDao.observeProfileDetails(profileId).map { profile -> withMemberDetails(profile, memberRepository.getImageUrl(), memberRepository.getMemberName(), memberPreferenceEntryPort.isMostPreferredEnabled()) }

    override suspend fun fetchProfileDetails(profileId: String): Profile2? {
        // A missing stored profile returns null without any member lookups.
        val profile = profileDataDao.getProfileDetails(profileId) ?: return null
        return withMemberDetails(profile, memberRepository.getImageUrl(), memberRepository.getMemberName(), memberPreferenceEntryPort.isMostPreferredEnabled())
    }

    override fun fetchProfileDetailsWithLocation(profileId: String, locationData: LocationNearMeData?): Flow<ApiResult<Profile2?>> = flow {
        // The stored profile goes out first; later local updates carry the remote result's state
        emit(LoadingResult(profileDataDao.getProfileDetails(profileId)))
        // This suspends until the remote call finishes, and its result then sets the state of
        // every later emission.
        val result = profileRepository.fetchProfileDetails(profileId, locationData)
        // Conflate keeps only the latest profile when the collector lags. A Success with a null
        // profile is passed on as it is, so it keeps its own data instead of being blanked.
        val updates = profileDataDao.observeProfileDetails(profileId).conflate().map { profile ->
            when (result) {
                is LoadingResult -> LoadingResult(profile)
                is ErrorResult -> result.copy(profile)
                is Success -> if (profile != null) result.copy(profile) else result
                is ApiError -> result.copy(profile)
            }
        }
        // Equal consecutive results are dropped, so a DAO re-emission of an unchanged profile
        // produces no new item.
        emitAll(updates.distinctUntilChanged())
    }
}
