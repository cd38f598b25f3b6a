package optionrepository

import app.tracking2.EventJourney
import kotlinx.serialization.json.JsonObject
import result.ApiResult

/** Sends a profile menu option (shortlist, block, report ...) to the server. */
interface ProfileOptionRepository {
    /** The server's answer to the option: its response body, or the error. */
    suspend fun performOption(
        profileId: String,
        actionType: String,
        params: Map<String, String>,
        eventJourney: EventJourney
    ): ApiResult<JsonObject>
}
