package app.resource

import api.StatusEnvelope
import com.zaltedor.core.network.State
import io.ktor.http.HttpStatusCode
import result.ApiError
import result.ApiResult
import result.ErrorResult
import result.LoadingResult
import result.Success

/**
 * The outcome of a call of the astrology data layer: [ApiSuccessResult] with its data,
 * [ApiDataResult] when the server answered without usable data, [ApiErrorResult] when the call
 * failed, [LoadingResource] while it runs.
 */
sealed class Resource<out T> {
    abstract val message: String?

    val state: State
        get() = when (this) {
            is ApiSuccessResult -> State.SUCCESS
            is ApiDataResult -> State.UNSUCCESSFUL
            is ApiErrorResult -> State.ERROR
            is LoadingResource -> State.LOADING
        }

    /** Transforms a success's data; the other results keep their status and message. */
    fun <R> map(transform: (T) -> R): Resource<R> = when (this) {
        is ApiSuccessResult -> ApiSuccessResult(transform(data), message)
        is ApiDataResult -> ApiDataResult(message)
        is ApiErrorResult -> ApiErrorResult(message, code, exception)
        is LoadingResource -> LoadingResource()
    }

    /** [map] under the name the payment clients use. */
    fun <R> mapData(transform: (T) -> R): Resource<R> = map(transform)
}

data class ApiSuccessResult<out T>(val data: T, override val message: String? = null) : Resource<T>() {
    /** A success as the payment clients make it, with the server's status (2xx). */
    constructor(data: T, httpStatus: HttpStatusCode) : this(data, null as String?)
}

data class ApiDataResult<out T>(override val message: String? = null) : Resource<T>() {
    /** An answer of the server's without data, as the payment clients make it: the message is the one that counts. */
    constructor(status: HttpStatusCode, discriminatedErrors: StatusEnvelope? = null, message: String? = null, errorCause: Throwable? = null) :
        this(message)
}

data class ApiErrorResult<out T>(
    override val message: String? = null,
    val code: Int? = null,
    val exception: Throwable? = null,
) : Resource<T>() {
    /** A failed call as the payment clients make it. */
    constructor(status: HttpStatusCode, message: String?, errorCause: Throwable?) : this(message, status.value, errorCause)
}

class LoadingResource<out T> : Resource<T>() {
    override val message: String? get() = null
}

/** A call's answer as a [Resource]: the server's error answer with its code, a failed call with its cause. */
fun <T> ApiResult<T>.toResource(): Resource<T> = when (this) {
    is Success -> ApiSuccessResult(data)
    is ApiError -> ApiErrorResult(message, code)
    is ErrorResult -> ApiErrorResult(message, exception = throwable)
    is LoadingResult -> LoadingResource()
}
