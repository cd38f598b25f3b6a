package result

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.helpers.network.State

/**
 * The outcome of an API call: [Success] with the decoded data and HTTP code, [ApiError] when the
 * server answered with an error (its code, server error body and message), [ErrorResult] when
 * the call failed with an exception, [LoadingResult] while a newer answer is on its way (it may
 * carry cached data).
 */
sealed class ApiResult<out T> {
    abstract val data: T?
    open val value: T? get() = data

    /** The server's error body; only an [ApiError] has one. */
    open val error: AppServerError? get() = null
    val appServerError: AppServerError? get() = error
    fun appServerError(): AppServerError? = error
    val serverError: AppServerError? get() = error

    val state: State
        get() = when (this) {
            is Success -> State.SUCCESS
            is ApiError -> State.UNSUCCESSFUL
            is ErrorResult -> State.ERROR
            is LoadingResult -> State.LOADING
        }

    fun state(): State = state

    /** Transforms a success's data; the other results keep their state and lose their data. */
    fun <R> map(transform: (T) -> R): ApiResult<R> = when (this) {
        is Success -> Success(transform(data), code)
        is ApiError -> ApiError(null, code, error, message)
        is ErrorResult -> ErrorResult(null, throwable, message)
        is LoadingResult -> LoadingResult(data?.let(transform))
    }

    /** As [map], but the transform runs with or without data, so a result without data gets some. */
    fun <R> mapNullable(transform: (T?) -> R): ApiResult<R> = when (this) {
        is Success -> Success(transform(data), code)
        is ApiError -> ApiError(transform(data), code, error, message)
        is ErrorResult -> ErrorResult(transform(data), throwable, message)
        is LoadingResult -> LoadingResult(transform(data))
    }
}

data class Success<out T>(override val data: T, val code: Int = 200) : ApiResult<T>() {
    override val value: T get() = data
}

data class ApiError<out T>(
    override val data: T? = null,
    val code: Int = 0,
    override val error: AppServerError? = null,
    val message: String? = null,
) : ApiResult<T>() {
    /** The server's error body under the name the request clients give it. */
    constructor(code: Int, body: AppServerError?, message: String?) : this(null, code, body, message)

    /** A refusal under the names the member list gives its code and message. */
    constructor(statusCode: Int, errorMessage: String?) : this(null, statusCode, null, errorMessage)
}

data class ErrorResult<out T>(
    override val data: T? = null,
    val throwable: Throwable,
    val message: String? = null,
) : ApiResult<T>()

data class LoadingResult<out T>(override val data: T? = null) : ApiResult<T>()

/** The names some callers use for [Success], [ErrorResult] and [LoadingResult]. */
typealias ApiSuccess<T> = Success<T>
typealias NetworkFailure<T> = ErrorResult<T>
typealias Loading<T> = LoadingResult<T>
