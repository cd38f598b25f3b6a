package tabstatus

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.flow.Flow
import tabs.TabStatus

/** The status a listing's tab shows (its title, subtitle and count), kept up to date. */
interface ProfileListTabStatusUseCase {
    fun observe(profileType: ProfileTypeConstants, forceRefresh: Boolean): Flow<TabStatus>

    fun getTabStatus(profileType: ProfileTypeConstants, refresh: Boolean): Flow<TabStatus>
}
