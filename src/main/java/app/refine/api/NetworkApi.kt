package app.refine.api

import kotlinx.serialization.json.JsonObject
import result.ApiResult

/** The server's refine of a search (api/refine/{memberlogin}/{searchkey}). */
interface NetworkApi {

    /** The search's refine options, each with its choices, the ones stored for the search marked selected. */
    suspend fun getRefineOptions(memberLogin: String, searchKey: String): ApiResult<JsonObject>

    /** Replaces the choices stored for the search with [selections] (option key to its chosen values). */
    suspend fun saveRefineSelections(memberLogin: String, searchKey: String, selections: Map<String, List<String>>): ApiResult<JsonObject>
}
