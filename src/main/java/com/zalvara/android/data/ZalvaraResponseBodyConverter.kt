/*
 * A method that returns null declines that type, and Retrofit then asks the next registered
 * factory or uses its built-ins. Every other body is read or written through the one Gson passed
 * to the constructor.
 */
package com.zalvara.android.data

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads the app's JSON answers into the types the API interfaces declare, and writes @Body
 * objects as JSON, with Gson. ResponseBody, String and Void answers pass as they are.
 */
class ZalvaraResponseBodyConverter(private val gson: Gson = Gson()) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        when (type) {
            ResponseBody::class.java -> null
            // The body is closed unread and the call yields null.
            Void::class.java, Unit::class.java -> Converter<ResponseBody, Any?> { it.close(); null }
            // The whole body is read as text, and use closes it.
            String::class.java -> Converter<ResponseBody, String> { body -> body.use { it.string() } }
            else -> Converter<ResponseBody, Any?> { body -> body.use { gson.fromJson(it.charStream(), type) } }
        }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        if (type == RequestBody::class.java) null
        else Converter<Any, RequestBody> { gson.toJson(it, type).toRequestBody(JSON) }

    /**
     * Declines every type, so query, path and header values are left to the other factories and
     * Retrofit's defaults.
     */
    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? = null

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
