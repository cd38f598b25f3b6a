/*
 * Declares one suspending call that sends a JSON request body for a member login and returns
 * suggestions wrapped in an ApiResult.
 */
package mirotec

import com.zalvara.kmm.members.partner_preference.data.repository.network.model.DataSuggestions
import kotlinx.serialization.json.JsonElement
import result.ApiResult

interface SuggestionApi {
    suspend fun getSuggestions(
        memberLogin: String,
        suggestionRequestBody: JsonElement
    ): ApiResult<DataSuggestions>
}
