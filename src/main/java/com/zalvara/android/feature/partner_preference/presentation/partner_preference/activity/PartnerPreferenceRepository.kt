/*
 * Wraps a Retrofit API with one GET and one POST on the same per-member path. Each request sends
 * the member id from preferences and the abcToken as the X-Access-Token header. load turns the
 * response's "data" object into a map from key to a list of strings; save posts a single key with
 * its full list of values.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.activity

import com.google.gson.JsonObject
import com.zalvara.android.data.preference.IPreferenceHelper
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** The signed-in member's partner preferences on the server: each field's chosen values, by field key. */
class PartnerPreferenceRepository(retrofit: Retrofit, private val preferenceHelper: IPreferenceHelper) {

    private interface Api {
        @GET("api/partner-preferences/{memberlogin}")
        suspend fun load(@Path("memberlogin") memberLogin: String, @Header("X-Access-Token") accessToken: String): JsonObject

        @POST("api/partner-preferences/{memberlogin}")
        suspend fun save(@Path("memberlogin") memberLogin: String, @Header("X-Access-Token") accessToken: String, @Body body: Map<String, @JvmSuppressWildcards Any>): JsonObject
    }

    private val api = retrofit.create(Api::class.java)
    /**
     * This is a getter, so each request reads the id when it is made; a null id becomes the empty
     * string.
     */
    private val memberLogin get() = preferenceHelper.memberId.orEmpty()

    /**
     * Example: {"data":{"DIET":["Veg"]}} gives {DIET=[Veg]}. A missing "data" object or a value
     * that is not an array throws, and the activity's runCatching turns that into a dialog.
     */
    suspend fun load(): Map<String, List<String>> = api.load(memberLogin, preferenceHelper.abcToken.orEmpty())
        .getAsJsonObject("data").entrySet().associate { (key, values) -> key to values.asJsonArray.map { it.asString } }

    suspend fun save(key: String, values: List<String>) {
        api.save(memberLogin, preferenceHelper.abcToken.orEmpty(), mapOf("key" to key, "values" to values))
    }
}
