/*
 * A suspending profile action that takes a data holder and returns an ApiResult wrapping a
 * JsonObject. Implementers supply runAction, and execute forwards to it by default. The holder
 * carries the profile id, the action type, an optional string bundle and file list, and the event
 * journey, which is also exposed as journey. Params passes its arguments straight to the holder.
 */
package engagement.profileoption

import app.tracking2.EventJourney
import result.ApiResult
import kotlinx.serialization.json.JsonObject

interface ProfileOptionAction {

    suspend fun runAction(data: ProfileOptionDataHolder): ApiResult<JsonObject>

    suspend fun execute(data: ProfileOptionDataHolder): ApiResult<JsonObject> = runAction(data)

    data class ProfileOptionDataHolder(
        val profileId: String,
        val actionType: String,
        val bundle: Map<String, String>?=null,
        val eventJourney: EventJourney,
        val fileData : List<String>?=null
    ) {
        val journey: EventJourney get() = eventJourney
    }

    companion object {
        /** The name the matches listing view model builds the holder by. */
        fun Params(
            profileId: String,
            actionType: String,
            bundle: Map<String, String>?,
            eventJourney: EventJourney,
            fileData: List<String>?,
        ) = ProfileOptionDataHolder(profileId, actionType, bundle, eventJourney, fileData)
    }
}
