package resource

import io.ktor.http.HttpStatusCode
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.LoadingResult
import result.Success

/**
 * The outcome of a call of the astrologer sub-app's request layer, in the form its view models
 * read it: [ApiSuccessResult] with the answer, [ApiDataResult] when the server answered with a
 * result code and no usable data, [ApiErrorResult] when the call failed.
 */
sealed class Resource<out T>

data class ApiSuccessResult<out T>(val data: T) : Resource<T>()

class ApiErrorResult<out T>(
    private val status: HttpStatusCode,
    private val errorMessage: String,
    private val cause: Throwable? = null,
) : Resource<T>() {
    fun getStatusCode(): HttpStatusCode = status
    fun getMessage(): String = errorMessage
    fun getException(): Throwable? = cause
}

class ApiDataResult<out T>(
    private val status: HttpStatusCode,
    private val resultCode: Int,
    val message: Throwable? = null,
) : Resource<T>() {
    fun getStatusCode(): HttpStatusCode = status
    fun getCode(): Int = resultCode
}

/** A call's answer as a [Resource]. */
fun <T> ApiResult<T>.toResource(): Resource<T> = when (this) {
    is Success -> ApiSuccessResult(data)
    is ApiError -> ApiErrorResult(HttpStatusCode.fromValue(code), message.orEmpty())
    is ErrorResult -> ApiErrorResult(HttpStatusCode.ServiceUnavailable, message.orEmpty(), throwable)
    is LoadingResult -> ApiDataResult(HttpStatusCode.Processing, HttpStatusCode.Processing.value)
}
