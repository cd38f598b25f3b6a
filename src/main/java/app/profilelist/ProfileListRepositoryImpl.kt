/*
 * Bridges engagement-layer list callbacks onto the inherited ProfileRepoImpl storage. Each
 * callback either converts the engagement ProfileTypeConstants with toDetailProfileType and
 * forwards it to pageRepo on the caller's thread, or maps network items to domain objects and
 * writes them through a DAO inside a diskIO task. Those disk writes are queued, so a callback
 * returns before its database change lands, and a later read may not see it yet. Banner callbacks
 * instead post to inherited bucket-index holders or write preferences, and addProfiles and
 * loadPagedProfiles route back into parent methods.
 */
package app.profilelist

import androidx.lifecycle.MutableLiveData
import app.chat.message.ChatMessageRepository
import app.di6.AppExecutors
import app.renvania.data.ProfileDetailsDao
import app.renvania.data.ProfileStatusDao
import app.renvania.data.ProfileTypeDao
import app.mappers.toDetailProfileType
import app.mappers.toEngagementProfileType
import app.profile.mapper.PaginationMapper
import app.profile.mapper.ProfileMapper
import phonebook.PhonebookDao
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.toVoidResource
import com.zalvara.android.feature.chat.meet_tab.MeetsDao
import com.zalvara.android.feature.profile.detail.data.Gated
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxData
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao
import com.zalvara.android.repo.ErrorLabelRepo
import com.zalvara.android.repo.profile.data.toNativeProfileType
import com.zalvara.android.tracking.MostPreferredTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListView
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InboxData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import app.compliments.sync.ComplimentsUseCase
import core.dispatchers.CoroutineDispatchers
import image.ImageFetcher
import profiles.ProfileDao
import result.ApiResult
import batch.BatchApi
import bulkinterest.BulkInterestTriggerProvider
import profiledetail.ProfileDetailApi
import paging.Pagination
import paging.PagingData2
import count.ProfileCounts
import entity.ProfileTypeItem
import onboarding.OnboardingApi
import profile.engagement.BannerPlacement
import profile.engagement.PageRepository
import profile.engagement.ProfileListBannerRepository
import liveevent.ConnectionTypes
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Provider

/**
 * The constructor hands every dependency to ProfileRepoImpl in the same order. The private vals
 * keep the references this class also uses directly, while errorLabelRepo and complimentUsecase
 * are only passed up to the parent.
 */
class ProfileListRepositoryImpl(
    private val executors: AppExecutors,
    private val prefs: IPreferenceHelper,
    private val profileDao: ProfileDao,
    private val phonebookDao: PhonebookDao,
    private val pageRepo: PageRepository,
    private val profileTypeDao: ProfileTypeDaoBase,
    private val profileDetailApi: ProfileDetailApi,
    private val mostPreferredToggle: MutableLiveData<Boolean>,
    private val profileListCountRepo: ProfileCounts,
    private val prefUtil: PreferenceUtil,
    errorLabelRepo: ErrorLabelRepo,
    private val profileInvitationDataDao: InboxDataDao,
    private val chatDataDao: ChatDataDao,
    private val chatMessageRepository: Provider<ChatMessageRepository>,
    private val mostPreferredTracking: MostPreferredTracking,
    private val imageFetcher : ImageFetcher,
    private val meetsDao: MeetsDao,
    private val onboardingAPI: OnboardingApi,
    private val bulkInterestTriggerProvider: BulkInterestTriggerProvider,
    private val batchApi: BatchApi,
    private val coachMarkToggle: ConnectionTypes<Boolean>,
    private val isNudgeEnableLiveEvent: ConnectionTypes<Pair<Boolean, Int>>,
    private val ioDispatcher: CoroutineDispatcher,
    private val inboxEndStatePhase2: ExperimentBucket,
    private val enhancedRVGatedExperiment: Provider<ExperimentBucket>,
    private val kmmProfileTypeDao : ProfileTypeDao,
    private val kmmProfileDao : ProfileDetailsDao,
    private val appCoroutineDispatchers : CoroutineDispatchers,
    private val kmmPageRepo : profile.engagement.PageRepository,
    private val kmmInboxDataDao : ProfileStatusDao,
    private val kmmProfileListBannerRepo : ProfileListBannerRepository,
    complimentUsecase: ComplimentsUseCase,
) : ProfileRepoImpl(executors, prefs, profileDao, phonebookDao, pageRepo, profileTypeDao, profileDetailApi,
    mostPreferredToggle, profileListCountRepo, prefUtil, errorLabelRepo, profileInvitationDataDao, chatDataDao,
    chatMessageRepository, mostPreferredTracking, imageFetcher,
    meetsDao, onboardingAPI, bulkInterestTriggerProvider, batchApi, coachMarkToggle,
    isNudgeEnableLiveEvent, ioDispatcher, inboxEndStatePhase2, enhancedRVGatedExperiment,
    kmmProfileTypeDao, kmmProfileDao, appCoroutineDispatchers, kmmPageRepo, kmmInboxDataDao, kmmProfileListBannerRepo, complimentUsecase

), ProfileListView {

    // Returns the same executors instance that the parent received.
    override fun getExecutors() = executors

    override fun hideLoader() {
        // The deletion runs later on the disk executor, so hideLoader returns before the profile
        // types are cleared.
        executors.diskIO().execute { profileTypeDao.clearAll() }
    }

    override fun showProfiles(profilesList: List<ProfileListItem>) {
        executors.diskIO()
            .execute { profileDao.saveAll(profilesList.map { ProfileMapper.toDomainProfile(it) }) }
    }

    override fun showProfileListBanner(
        profileTypeConstants: ProfileTypeConstants,
        profileListBanner: BannerPlacement,
        isRefined: Boolean
    ) {
        // Only MatchesSeparator banners are acted on, and isRefined is ignored. near_me posts its
        // banner to nearMeBucketIndex, and every other constant, for example matches, posts to
        // matchesBucketIndex.
        if (profileListBanner.type is ProfileListBannerType.MatchesSeparator) {
            if (profileTypeConstants == ProfileTypeConstants.near_me) {
                nearMeBucketIndex.postValue(profileListBanner.banner)
            } else matchesBucketIndex.postValue(profileListBanner.banner)
        }
    }

    override fun showPagination(profileTypeConstants:  ProfileTypeConstants, pagination: Pagination) {
        // Both the type and the pagination model are converted to their detail-layer forms before
        // they are saved.
        pageRepo.savePagination(profileTypeConstants.toDetailProfileType(), PaginationMapper.toNetworkPagination(pagination))
    }

     override fun clearProfiles(profileTypeConstants: ProfileTypeConstants) {
        pageRepo.clearPages(profileTypeConstants.toDetailProfileType())
    }


    override fun loadPagedProfiles(
        profileType: ProfileTypeConstants,
        memberLogin: String,
        pagingData: PagingData2?,
        refresh: Boolean
    ) {
        // Only profileType is used here. memberLogin, pagingData and refresh are ignored, and the
        // parent's loadProfiles is called with an empty map.
        loadProfiles(profileType.toDetailProfileType(), emptyMap())
    }

    override fun isProfileTypeSupported(constants: ProfileTypeConstants): Boolean {
        // Uses ProfileListView's implementation. addProfiles below depends on this answer to
        // decide whether to save the list a second time.
        return super<ProfileListView>.isProfileTypeSupported(constants)
    }

    override fun showProfileTypes(profileTypeList: List<ProfileTypeItem>) {
        // Unlike showProfileTypesOnly, which only inserts, this calls replaceProfileTypes with the
        // whole mapped list.
        executors.diskIO().execute {
            profileTypeDao.replaceProfileTypes(profileTypeList.map { it.toNativeProfileType() })
        }
    }

    override fun showProfileTypeList(profileTypeConstants: ProfileTypeConstants, profileTypeList:  List<ProfileTypeItem>
    ) {
        executors.diskIO().execute {
            // The constant is keyed by the detail-layer enum's toString, so this key must match
            // the strings that updateProfileTypes and onProfileTypeReset store.
            profileTypeDao.replaceTypesOfConstant(
                constant = profileTypeConstants.toDetailProfileType().toString(),
                list = profileTypeList.map { it.toNativeProfileType() }
            )
        }
    }

    override fun showEmptyState(profileTypeConstants: ProfileTypeConstants) {
        pageRepo.showEmpty(profileTypeConstants.toDetailProfileType())
    }

    override fun updateProfileTypes(profileId: String, profileTypes: List<ProfileTypeConstants>) {
        executors.diskIO().execute {
            // Each constant is stored as its detail-layer toString. An empty list is passed to
            // replaceTypesForProfile unchanged.
            profileTypeDao.replaceTypesForProfile(profileId, profileTypes.map { it.toDetailProfileType().toString() })
        }
    }

    override fun handleResult(
        profileTypeConstants: ProfileTypeConstants,
        appNetworkResult: ApiResult<Unit>
    ) {
        // The ApiResult is reduced with toVoidResource before pageRepo stores it for this type.
        pageRepo.saveResult(profileTypeConstants.toDetailProfileType(), appNetworkResult.toVoidResource())
    }

    override fun onProfileTypeRefresh(profileTypeConstants: ProfileTypeConstants) {
        // The refined flag is cleared before the empty state is shown, so the empty page is tied
        // to an unrefined list.
        pageRepo.setRefined(profileTypeConstants.toDetailProfileType(), false)
        pageRepo.showEmpty(profileTypeConstants.toDetailProfileType())
    }

    override fun setRefined(profileTypeConstants: ProfileTypeConstants, refined: Boolean) {
            pageRepo.setRefined(profileTypeConstants.toDetailProfileType(), refined)
    }

    override fun onProfileTypeReset(profileTypeConstants: ProfileTypeConstants) {
        executors.diskIO().execute {
            // The conversion runs inside the disk task, not on the caller's thread.
            val profileType = profileTypeConstants.toDetailProfileType()
            profileTypeDao.addProfileType(profileType.toString())
            // Resetting matches adds two entries, matches and featured. Any other type adds only
            // its own string.
            if (profileType == com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.matches) {
                profileTypeDao.addProfileType(com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.featured.toString())
            }
        }
    }

    override fun showProfileTypesOnly(profileTypeList: List<ProfileTypeItem>) {
        executors.diskIO().execute {
            profileTypeDao.insertProfileTypes(profileTypeList.map { it.toNativeProfileType() })
        }
    }

    override fun showGatedProfile(profileTypeConstants: ProfileTypeConstants, gatedProfile: ProfileListBannerType.GatedProfile) {
        // recent_visitors maps to "rv_gated_banner_data" and accepted_by_them maps to
        // "accept_gating_banner_data". Every other type falls through to the fallback key.
        val key : String =  when {
            profileTypeConstants ==  ProfileTypeConstants.recent_visitors -> "rv_gated_banner_data"
            profileTypeConstants ==  ProfileTypeConstants.accepted_by_them -> "accept_gating_banner_data"
            else -> "INVALID_KEY"
        }
        prefs.setGatedBannerData(key, Gated(gatedProfile.blurredProfiles.map { ProfileMapper.toDomainPhotos(it) }, false, gatedProfile.profilesCount))
    }


    override fun showInboxData(inboxDataList: List<InboxData2>) {
        executors.diskIO().execute {
            // Each InboxData2 is rebuilt as an InboxData that keeps profileId and maps
            // invitationData and invitationDetails through ProfileMapper.
            profileInvitationDataDao.insert(inboxDataList.map {
                InboxData(it.profileId, ProfileMapper.toDomainInvitationData(it.invitationData), ProfileMapper.toDomainInvitationDetails(it.invitationDetails))
            })
        }
    }

    override fun addProfiles(
        data: List<Profile>,
        nativeProfileTypeConstants: com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
    ) {
        // The parent's addProfiles always runs first.
        super.addProfiles(data, nativeProfileTypeConstants)
        // Types that the engagement layer does not support are also converted back to network
        // profiles and passed to saveProfileList. Supported types skip this second save.
        if(!isProfileTypeSupported(nativeProfileTypeConstants.toEngagementProfileType()))
            saveProfileList(data.map { ProfileMapper.toNetworkProfile(it) })
    }
}
