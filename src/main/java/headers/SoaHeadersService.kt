package headers

import events.TrackEvent
import result.ApiResult

/** The member's tracking endpoint, called with the session (SOA) headers. */
interface SoaHeadersService {
    suspend fun track(memberId: String, event: TrackEvent): ApiResult<Unit>
}
