package countrycode

import countrycode.model.CountryCodeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET

/** The countries' dialling codes, loaded once from the server and kept for the app run. */
class CountryPhoneCodeRepository(retrofit: Retrofit) {
    private interface Service {
        @GET("api/registration/country-codes")
        fun codes(): Call<ResponseBody>
    }

    private val service = retrofit.create(Service::class.java)
    private val codes = MutableStateFlow<List<CountryCodeItem>>(emptyList())

    fun codes(): Flow<List<CountryCodeItem>> = codes

    /** Blocking: call it off the main thread. A failed load leaves the list as it was. */
    fun load() {
        if (codes.value.isNotEmpty()) return
        val items = runCatching { JSONObject(service.codes().execute().body()?.string() ?: "{}").getJSONArray("data") }.getOrNull() ?: return
        codes.value = (0 until items.length()).map { items.getJSONObject(it) }.map {
            CountryCodeItem(it.getString("name"), it.getLong("code"), if (it.has("max_length")) it.getLong("max_length") else null)
        }
    }
}
