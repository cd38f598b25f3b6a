/*
 * Fetches one experiment bucket per call over Ktor and maps the JSON answer onto ExperimentBucket,
 * falling back to A. The headers are rebuilt for every request from soaHeaders, so each request
 * carries their current values.
 */
package experimentapi

import auth.session.AccessTokenSource
import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import gateway.ApiGateway
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * GET api/experiments/{member}?experiment=... with the session headers; the answer's
 * data.bucket names the bucket. An unknown bucket is A, the control.
 */
class ExperimentApiImpl(
    private val apiGateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessIAccessTokenProvider: AccessTokenSource,
) : ExperimentApi {

    override suspend fun getBucket(experiment: String, userId: String, accessToken: String?): ExperimentBucket {
        // apiUrl is joined as it stands, so it needs its trailing slash; the member id becomes the
        // last path segment.
        val response = apiGateway.client.get(apiDomains.apiUrl() + "api/experiments/" + userId) {
            soaHeaders().toHeaders().forEach { (name, value) -> header(name, value) }
            // The caller's token, when given, is sent instead of the one from the session source.
            header("X-Access-Token", accessToken ?: accessIAccessTokenProvider.getAccessToken())
            parameter("experiment", experiment)
        }
        val bucket = Json.parseToJsonElement(response.bodyAsText()).jsonObject["data"]
            ?.jsonObject?.get("bucket")?.jsonPrimitive?.content
        // Matching is by exact constant name, so a missing data object, a missing bucket or an
        // unknown name all give A. A body that is not a JSON object throws instead, and
        // AnalyticsHelperImpl turns that into the saved bucket.
        return ExperimentBucket.values().firstOrNull { it.name == bucket } ?: ExperimentBucket.A
    }
}
