package app.resource

import com.zaltedor.core.network.State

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
}

data class ApiSuccessResult<out T>(val data: T, override val message: String? = null) : Resource<T>()

data class ApiDataResult<out T>(override val message: String? = null) : Resource<T>()

data class ApiErrorResult<out T>(
    override val message: String? = null,
    val code: Int? = null,
    val exception: Throwable? = null,
) : Resource<T>()

class LoadingResource<out T> : Resource<T>() {
    override val message: String? get() = null
}
