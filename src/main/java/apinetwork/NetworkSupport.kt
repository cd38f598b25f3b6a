package apinetwork

import crash.CrashReporter
import json.JsonFactory
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.IOException

/** An HTTP answer as the API classes read it: the status code and the body text. */
data class NetworkResponse(val code: Int, val body: String?)

/** The app's JSON settings (see [JsonFactory]). */
val networkJson: Json get() = JsonFactory.json

/** The message shown when a request fails with [throwable]. */
fun errorMessage(throwable: Throwable): String = when (throwable) {
    is IOException -> "Please check your internet connection and try again."
    is SerializationException, is IllegalArgumentException -> "Something went wrong. Please try again."
    else -> throwable.message ?: "Something went wrong. Please try again."
}

fun reportException(throwable: Throwable) = CrashReporter.report(throwable)

/** The same messages, for callers that name the mapper. */
object ErrorMessageMapper {
    @JvmStatic
    fun map(throwable: Throwable): String = errorMessage(throwable)
}
