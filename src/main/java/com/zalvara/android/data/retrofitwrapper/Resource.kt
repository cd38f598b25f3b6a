package com.zalvara.android.data.retrofitwrapper

import com.evvitix.helpers.arch.Status
import com.zalvara.kmm.core.data.network.model.Flags

/**
 * A request's result as the app's screens observe it: its [status], the data (cached data while
 * loading, possibly none on failure), a message, and the server's error when it sent one.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val errorModel: Error? = null,
) {
    val error: Error? get() = errorModel

    /** The error the server sends with an unsuccessful answer. */
    data class Error(
        val status: Int,
        val message: String?,
        val messageShortcode: String? = null,
        val datetime: String? = null,
        val url: String? = null,
        val qs: String? = null,
        val group: String? = null,
        val header: String? = null,
        val flags: Flags? = null,
    ) {
        /** The short code under the server's field name, as the screens read it. */
        val message_shortcode: String? get() = messageShortcode
    }

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)

        @JvmStatic
        @JvmOverloads
        fun <T> error(message: String?, data: T? = null, errorModel: Error? = null): Resource<T> =
            Resource(if (errorModel != null) Status.UNSUCCESSFUL else Status.ERROR, data, message, errorModel)
    }
}

/** The outcome of a call without its data, as the listings' page store keeps it. */
fun <T> result.ApiResult<T>.toVoidResource(): result.ApiResult<Unit> = map { }
