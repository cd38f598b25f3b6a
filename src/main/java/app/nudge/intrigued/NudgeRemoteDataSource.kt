/*
 * Reports each finished onboarding nudge to the server. onNudgeCompleted passes the work to a
 * background executor. There, sendNudgeUpdate builds a POST from the member login, the nudge name,
 * the skip flag and the headers. A private handler then runs that call.
 */
package app.nudge.intrigued

import app.di6.AppExecutors
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.utils.DateUtil
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class NudgeRemoteDataSource(
    retrofit: Retrofit,
    private val soaHeaderProvider: Provider<Map<String, String>>,
    private val preferenceHelper: IPreferenceHelper,
    private val executors: AppExecutors
) : NudgeListener {

    private val nudgeApi = retrofit.create(NudgeApi::class.java)

    interface NudgeApi {
        @POST("/api/pages/on-boarding/{memberlogin}/nudge")
        fun postNudgeUpdate(
            @Path("memberlogin", encoded = true) profileId: String?,
            @Query("nudge_shown", encoded = true) nudgeShown: String,
            @Query("skip", encoded = true) skip: Boolean,
            @HeaderMap headerMap: Map<String, String>
        ): Call<GenericData<Boolean>>
    }

    override fun onNudgeCompleted(currentNudge: String, isSkipped: Boolean) {
        // Moves the network call off the calling thread, so this method returns before the request
        // finishes.
        executors.backgroundExecutor().execute {
            sendNudgeUpdate(currentNudge, isSkipped)
        }
    }

    private fun sendNudgeUpdate(currentNudge: String, isSkipped: Boolean) {
        // The headers are the provided map plus a timezone offset; with Kotlin's map plus, the
        // added key replaces any provided header of the same name.
        val call = nudgeApi.postNudgeUpdate(
            preferenceHelper.memberInfo.memberLogin,
            currentNudge,
            isSkipped,
            soaHeaderProvider.get() + mapOf("x-timezone-offset" to DateUtil.getLocalTimeZone())
        )
        // The handler's response is read here but not returned or passed to anyone.
        NudgeResponseHandler(call).response
    }

    private class NudgeResponseHandler(call: Call<GenericData<Boolean>>) :
        NetworkHandlerCustom<GenericData<Boolean>, Boolean>(call) {
        override fun onSuccess(data: Response<GenericData<Boolean>>?) {
            // On success, wraps the body's data, or null when the response or its body is missing.
            response = Resource.success(data?.body()?.data)
        }
    }

}
