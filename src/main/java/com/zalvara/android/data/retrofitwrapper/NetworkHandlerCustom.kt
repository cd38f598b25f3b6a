package com.zalvara.android.data.retrofitwrapper

import retrofit2.Call
import retrofit2.Response

/**
 * Runs a request on the calling thread when its [response] is first read: a successful answer goes
 * to [onSuccess], which sets the response from it; an error answer or a failure becomes an error.
 */
abstract class NetworkHandlerCustom<T, R>(private val call: Call<T>) {

    private var result: Resource<R>? = null

    var response: Resource<R>
        get() = result ?: execute().let { result ?: Resource.error(null) }
        set(value) {
            result = value
        }

    abstract fun onSuccess(response: Response<T>?)

    private fun execute() {
        try {
            val answer = call.execute()
            if (answer.isSuccessful) {
                onSuccess(answer)
            } else {
                result = Resource.error(answer.message(), null, Resource.Error(answer.code(), answer.message()))
            }
        } catch (e: Exception) {
            result = Resource.error(e.message)
        }
    }
}
