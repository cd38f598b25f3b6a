package guest

import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.members.guest.data.guest.repository.network.model.GuestToken
import result.ApiResult

/** The guest (not signed-in) session's token (app.guest.session.GuestSessionRefresherImpl). */
interface GuestRepository {
    suspend fun fetchGuestToken(): ApiResult<DataWrapper<GuestToken>>
}
