/*
 * Fetches the near-me priming layer for a member. It combines the event referrer query with a
 * header map taken fresh from the provider on every call. The Retrofit service proxy is created
 * lazily on first use and then reused. The Call is wrapped in NetworkHandler, and whatever its
 * handle returns is passed back as a Resource.
 */
package nearme

import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.nearMePrimingLayer.NearMePrimingLayerResponse
import javax.inject.Provider
import retrofit2.Retrofit

class NearMePrimingLayerApi(
    val retrofit: Retrofit,
    private val soaBundle: Provider<Map<String, String>>
) {
    private val apiService = lazy {
        retrofit.create(NearMePrimingService::class.java)
    }

    private fun getApi(): NearMePrimingService {
        return apiService.value
    }

    fun fetchNearMePrimingLayer(memberLogin: String, eventReferrer: String): Resource<NearMePrimingLayerResponse> {
        val query = mapOf("event_referrer" to eventReferrer)
        return NetworkHandler(
            getApi().getNearMePrimingLayer(
                memberLogin,
                soaBundle.get(),
                query
            )
        ).handle()
    }
}
