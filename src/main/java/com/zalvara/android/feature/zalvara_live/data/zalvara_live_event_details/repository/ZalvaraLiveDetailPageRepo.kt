/*
 * Fetches the detail page content through a Retrofit service built once per repository. The call
 * runs on the calling thread and blocks it, so callers move it off the main thread.
 * ZalvaraLiveDetailPage does this with Dispatchers.IO.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.repository

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.ZalvaraLiveDetailPageContentResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import javax.inject.Provider

/** The events' detail page content (api/zalvara-live/details, the same for every member); null when it can't be had. */
class ZalvaraLiveDetailPageRepo(
    retrofit: Retrofit,
    private val headers: Provider<Map<String, String>>,
) {
    private interface Service {
        @GET("api/zalvara-live/details")
        fun details(@HeaderMap headers: Map<String, String>): Call<ZalvaraLiveDetailPageContentResponse>
    }

    private val service = retrofit.create(Service::class.java)

    fun getDetailPageContent(): ZalvaraLiveDetailPageContentResponse? = try {
        // Headers come from the provider on each call. A non-success response gives a null body,
        // and any thrown exception also yields null.
        service.details(headers.get()).execute().body()
    } catch (e: Exception) {
        null
    }
}
