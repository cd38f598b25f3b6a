/*
 * Fetches the server's partner-preference suggestions. getSuggestions passes the member login and
 * the JSON request body straight to the suggestion api and returns its ApiResult unchanged.
 */
package app.ixbenor.repository

import app.ixbenor.cache.PreferenceSource
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.DataSuggestions
import kotlinx.serialization.json.JsonElement
import mirotec.SuggestionApi
import ppstore.IxbeNorDaoWrapper
import result.ApiResult
import suggestions.data.SuggestionsPreferenceData

/** The server's suggested partner-preference values for the signed-in member. */
interface SuggestionsRepository {
    suspend fun getSuggestions(memberLogin: String, requestBody: JsonElement): ApiResult<DataSuggestions>
}

class SuggestionsRepositoryImpl(
    private val suggestionsPreferenceData: SuggestionsPreferenceData,
    private val suggestionApi: SuggestionApi,
    private val daoWrapper: IxbeNorDaoWrapper,
    private val casteDao: PreferenceSource,
) : SuggestionsRepository {
    /**
     * Unlike getPartner, this does not switch dispatchers, so the api call runs on the caller's
     * context.
     */
    override suspend fun getSuggestions(memberLogin: String, requestBody: JsonElement): ApiResult<DataSuggestions> =
        suggestionApi.getSuggestions(memberLogin, requestBody)
}
