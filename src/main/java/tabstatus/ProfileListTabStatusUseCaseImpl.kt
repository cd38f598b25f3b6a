package tabstatus

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import profile.engagement.ProfileListCountRepo
import tabs.TabStatus

/** A listing's tab: its name and the listing's profile count as the last load of the listing reported it (none before). */
class ProfileListTabStatusUseCaseImpl(
    private val countRepo: ProfileListCountRepo,
    private val profileTypeNameMapper: ProfileTypeNameMapper,
) : ProfileListTabStatusUseCase {

    override fun observe(profileType: ProfileTypeConstants, forceRefresh: Boolean): Flow<TabStatus> = flow {
        emit(TabStatus(title = profileTypeNameMapper.getName(profileType), count = countRepo.getCount(profileType)?.total?.toString()))
    }

    override fun getTabStatus(profileType: ProfileTypeConstants, refresh: Boolean): Flow<TabStatus> = observe(profileType, refresh)
}
