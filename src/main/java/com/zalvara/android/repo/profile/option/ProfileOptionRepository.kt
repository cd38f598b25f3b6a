/*
 * Talks to one per-profile endpoint through ApiGateway's Ktor client, and every request carries
 * the current SOA headers. Menu reads parse the "data" array with Gson. Option posts and
 * share-link reads go through answer, which turns any response into either Success holding the
 * "data" object or ApiError holding the server's message. Thrown exceptions become an empty menu
 * or an ErrorResult instead of reaching the caller.
 */
package com.zalvara.android.repo.profile.option

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.tracking2.EventJourney
import auth.session.ApiDomains
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.Success
import profile.share.api.ShareProfileApi
import share.model.ShareLink

/**
 * The profile option service (api/profile-options/{member}/{profile}): the options a profile's menu
 * offers, an option chosen (shortlist, block, report ...) and the link that shares the profile.
 * Answers come in the {"data": ...} envelope; a refusal as {"error": {"message"}}.
 */
class ProfileOptionRepository(
    private val apiGateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val preferenceHelper: IPreferenceHelper,
) : IProfileOption.Repo, ShareProfileApi {

    private val gson = Gson()

    /**
     * The member login is read from preferences on every call. For example, member M and profile P
     * give apiUrl + "api/profile-options/M/P".
     */
    private fun url(profileId: String) = apiDomains.apiUrl() + "api/profile-options/${preferenceHelper.memberLogin}/$profileId"

    /**
     * soaHeaders is a function, so headers are built fresh for each request from the current
     * session.
     */
    private fun HttpRequestBuilder.session() = soaHeaders().toHeaders().forEach { (name, value) -> header(name, value) }

    override suspend fun fetchProfileMenu(profileId: String): List<ProfileMenu> = runCatching {
        val response = apiGateway.client.get(url(profileId)) { session() }
        // A non-success status yields an empty menu rather than an error. This return leaves
        // fetchProfileMenu itself, not just the runCatching block.
        if (!response.status.isSuccess()) return emptyList()
        // Gson maps the "data" array onto ProfileMenu. If "data" is missing, fromJson gives null
        // and toList throws, which runCatching turns into an empty list.
        gson.fromJson(JsonParser.parseString(response.bodyAsText()).asJsonObject["data"], Array<ProfileMenu>::class.java).toList()
    }.getOrDefault(emptyList())

    override suspend fun performOption(
        profileId: String,
        actionType: String,
        params: Map<String, String>,
        eventJourney: EventJourney
    ): ApiResult<JsonObject> = try {
        val response = apiGateway.client.post(url(profileId)) {
            session()
            contentType(ContentType.Application.Json)
            // The JSON body has "action", "params" and "metadata", where metadata is the journey's
            // tracking data.
            setBody(gson.toJson(mapOf("action" to actionType, "params" to params, "metadata" to eventJourney.trackingData)))
        }
        answer(response)
    } catch (e: Exception) {
        // Any Exception, such as a network failure or a parse error inside answer, comes back as
        // an ErrorResult carrying its message.
        ErrorResult(throwable = e, message = e.message)
    }

    override fun fetchShareProfileLink(profileId: String): LiveData<Resource<DataWrapper<IProfileOption.ShareProfileLink>>> =
        liveData(Dispatchers.IO) {
            // Loading is emitted before the request starts, so observers can show progress.
            emit(Resource.loading(null))
            val result = runCatching { answer(apiGateway.client.get("${url(profileId)}/share") { session() }) }.getOrElse { ErrorResult(throwable = it, message = it.message) }
            // toString on a JSON string primitive keeps its quotes, hence the trim. A non-Success
            // result or a missing "link" gives null.
            val link = (result as? Success)?.data?.get("link")?.toString()?.trim('"')
            // The error message is taken from an ApiError or an ErrorResult. Any other result
            // gives a null message.
            emit(if (link != null) Resource.success(DataWrapper(IProfileOption.ShareProfileLink(link)))
            else Resource.error((result as? ApiError)?.message ?: (result as? ErrorResult)?.message))
        }

    /** The same link for the profile card's share action; the session's headers carry the member's token. */
    override suspend fun getShareLink(token: String?, profileId: String): ApiResult<ShareLink> =
        runCatching { answer(apiGateway.client.get("${url(profileId)}/share") { session() }) }.getOrElse { ErrorResult(throwable = it, message = it.message) }
            .map { ShareLink(it["link"]?.toString()?.trim('"').orEmpty()) }

    private suspend fun answer(response: HttpResponse): ApiResult<JsonObject> {
        // An empty body is parsed as {}. A body that is not a JSON object throws from jsonObject,
        // and each caller catches that.
        val body = Json.parseToJsonElement(response.bodyAsText().ifEmpty { "{}" }).jsonObject
        // A success without a "data" object yields an empty object, together with the status code.
        // On failure the message is error.message with its quotes trimmed, or null.
        return if (response.status.isSuccess()) Success((body["data"] as? JsonObject) ?: JsonObject(emptyMap()), response.status.value)
        else ApiError(code = response.status.value, message = (body["error"] as? JsonObject)?.get("message")?.toString()?.trim('"'))
    }
}
