/*
 * Fetches a guest token and, on success, hands its access token and the session id to the
 * analytics helper; any other result changes nothing.
 */
package app.guest.session

import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.members.guest.data.guest.repository.network.model.GuestToken
import result.Success
import experiment.AnalyticsHelper
import guest.GuestRepository

class GuestSessionRefresherImpl(private val experimentRepository: AnalyticsHelper, private val guestRepository: GuestRepository) : GuestSessionRefresher {
    override suspend fun refreshSession(sessionId: String) {
        when (val result = guestRepository.fetchGuestToken()) {
            is Success -> {
                // The cast assumes a DataWrapper holding a GuestToken; any other payload throws.
                val guestToken = (result.value as DataWrapper<*>).data as GuestToken
                experimentRepository.updateSession(guestToken.accessToken, sessionId)
            }

            else -> {

            }
        }
    }
}
