/*
 * Reads and saves the member's income range for who may contact her through one Retrofit service
 * that uses the same path, keyed by the stored member id, for GET and POST. Both calls switch to
 * Dispatchers.IO and run a blocking execute there. Each turns any failure into a plain result:
 * null when reading and false when saving. The headers are taken from the provider on each call.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import javax.inject.Provider

/**
 * The member's match pool (who may contact her) on the server (api/contact-filter/{member}): the
 * income range she chose, with the incomes the server knows for each currency.
 */
class RensaToRepository(
    retrofit: Retrofit,
    private val preferenceHelper: IPreferenceHelper,
    private val headers: Provider<Map<String, String>>,
) {
    /**
     * Both calls return the raw body; the repository parses and builds the JSON itself with Gson's
     * tree classes.
     */
    private interface Service {
        @GET("api/contact-filter/{memberlogin}")
        fun get(@Path("memberlogin") memberLogin: String, @HeaderMap headers: Map<String, String>): Call<ResponseBody>

        @POST("api/contact-filter/{memberlogin}")
        fun save(@Path("memberlogin") memberLogin: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<ResponseBody>
    }

    /** The income option as chosen, and the incomes of each currency in rising order. */
    class IncomeFilter(val option: RensaToOptionUI, val incomes: Map<String, List<ContactFilterSubValueModel>>)

    private val service = retrofit.create(Service::class.java)

    /** The income filter, or null when the server can't be reached. */
    suspend fun getIncomeFilter(): IncomeFilter? = withContext(Dispatchers.IO) {
        runCatching {
            // An error status leaves body() null, and parsing null throws, so that case also ends
            // in null.
            val answer = service.get(preferenceHelper.memberId.orEmpty(), headers.get()).execute().body()?.string()
            // Expects an "income" object holding currency, from, to and a "values" object; any
            // missing key or wrong type throws and gives null.
            val income = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("income")
            // Each entry of values maps a currency to its array of value and display_value
            // objects, kept in the server's order, so {"INR":[{...},{...}]} gives "INR" with two
            // models, each starting unselected.
            val incomes = income.getAsJsonObject("values").entrySet().associate { (currency, values) ->
                currency to values.asJsonArray.map { it.asJsonObject }.map {
                    ContactFilterSubValueModel(it["value"].asString, it["display_value"].asString, false)
                }
            }
            // INCOME serves as both the option's key and its display name.
            IncomeFilter(RensaToOptionUI(INCOME, INCOME, RensaToOptionUI.Income(income.text("currency"), income.text("from"), income.text("to"))), incomes)
        }.getOrNull()
    }

    /** Keeps the option's income range on the server; true when it did. */
    suspend fun saveIncome(option: RensaToOptionUI): Boolean = withContext(Dispatchers.IO) {
        val body = JsonObject().apply {
            addProperty("currency", option.income?.currency)
            addProperty("from", option.income?.from)
            addProperty("to", option.income?.to)
        }
        runCatching {
            // True only for a 2xx answer; a network error or any exception gives false.
            service.save(preferenceHelper.memberId.orEmpty(), headers.get(), body.toString().toRequestBody("application/json".toMediaType()))
                .execute().isSuccessful
        }.getOrDefault(false)
    }

    /**
     * Absent keys, JSON null and empty strings all give null, so {"from": ""} reads from as null.
     */
    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }

    private companion object {
        const val INCOME = "income"
    }
}
