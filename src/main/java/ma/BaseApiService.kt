package ma

import api.HeaderProvider
import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.AppServerError
import gateway.ApiGateway
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.Json

/** The base of the order clients: the app's Ktor client, the member's headers, JSON. */
abstract class BaseApiService(
    networkGateway: ApiGateway,
    private val headers: () -> HeaderProvider,
    apiDomains: () -> ApiDomains,
) {
    private val gateway = Gateway(networkGateway)

    protected fun gateway(): Gateway = gateway

    protected fun headers(): () -> HeaderProvider = headers

    /** The params as the request's query. */
    protected fun applyParams(builder: HttpRequestBuilder, params: Map<String, String>) =
        params.forEach { (name, value) -> builder.parameter(name, value) }

    class Gateway(private val networkGateway: ApiGateway) {
        fun client(): HttpClient = networkGateway.client
    }

    companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}

/** The outcome of an order call: its data, the server's error, or a call that got no answer. */
sealed class ApiResult<out T> {
    abstract val statusCode: HttpStatusCode

    /** Transforms a success's data; the other results keep their status and message. */
    fun <R> map(transform: (T) -> R): ApiResult<R> = when (this) {
        is ApiSuccessResult -> ApiSuccessResult(transform(data), statusCode)
        is ApiErrorResult -> ApiErrorResult(statusCode, errorBody, message, exception)
        is ApiFailureResult -> ApiFailureResult(statusCode, message, exception)
    }
}

data class ApiSuccessResult<out T>(val data: T, override val statusCode: HttpStatusCode) : ApiResult<T>()

data class ApiErrorResult<out T>(
    override val statusCode: HttpStatusCode,
    val errorBody: AppServerError? = null,
    val message: String? = null,
    val exception: Throwable? = null,
) : ApiResult<T>()

data class ApiFailureResult<out T>(
    override val statusCode: HttpStatusCode,
    val message: String? = null,
    val exception: Throwable? = null,
) : ApiResult<T>()
