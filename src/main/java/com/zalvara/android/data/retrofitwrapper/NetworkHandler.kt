package com.zalvara.android.data.retrofitwrapper

import retrofit2.Call

/**
 * Runs a request on the calling thread and turns its answer into a Resource: the body on
 * success, the HTTP status and message on an error answer, the failure's message when no answer
 * came.
 */
class NetworkHandler<T>(private val call: Call<T>) {
    fun handle(): Resource<T> = try {
        val response = call.execute()
        if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            Resource.error(response.message(), null, Resource.Error(response.code(), response.message()))
        }
    } catch (e: Exception) {
        Resource.error(e.message)
    }
}
