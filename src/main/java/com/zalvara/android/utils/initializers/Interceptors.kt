package com.zalvara.android.utils.initializers

import android.content.Context
import okhttp3.Interceptor

/**
 * The OkHttp interceptors of the app's gateway. The API classes add their headers to each request
 * themselves, so neither list holds an interceptor.
 */
object Interceptors {
    fun interceptors(@Suppress("UNUSED_PARAMETER") context: Context): List<Interceptor> = emptyList()

    fun networkInterceptors(): List<Interceptor> = emptyList()
}
