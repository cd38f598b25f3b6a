package premium

import com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model.BelveVanProfile
import result.ApiResult

/** The bulk accept layer of the received inbox: whether the member may see it, and its profiles. */
interface BelveVanRepository2 {
    fun isEligible(): Boolean
    suspend fun fetch(): ApiResult<BelveVanProfiles?>

    data class BelveVanProfiles(val profiles: List<BelveVanProfile>?)
}
