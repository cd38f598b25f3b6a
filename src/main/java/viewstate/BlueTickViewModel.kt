package viewstate

/** The state of one request a screen waits for: under way, answered with [Success.data], or failed. */
sealed class BlueTickViewModel<out T> {
    object Loading : BlueTickViewModel<Nothing>()

    data class Success<out T>(val data: T?) : BlueTickViewModel<T>()

    data class Error(val message: String) : BlueTickViewModel<Nothing>()
}
