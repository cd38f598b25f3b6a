package app.request

import callToAction.RequestPayloadBuilder
import kotlinx.serialization.json.JsonElement
import result.ApiResult

/** The member's requests to other members and her compliments (the request and compliment services). */
interface MemberRequestApi {
    /** A request with query parameters ([params]: the profile as "to", ...). */
    suspend fun fetchRequest(memberLogin: String, params: Map<String, String>, payload: RequestPayloadBuilder.RelationshipPayload): ApiResult<JsonElement>

    /** A request whose data names its receiver. */
    suspend fun fetchRequestWithoutParams(memberLogin: String, payload: RequestPayloadBuilder.RelationshipPayload): ApiResult<JsonElement>

    suspend fun sendCompliment(memberLogin: String, profileId: String, payload: RequestPayloadBuilder.RelationshipPayload): ApiResult<JsonElement>
}
