/*
 * Posts the chosen onboarding layer options for the current member through a Retrofit interface
 * built from the injected Retrofit instance.
 */
package app.valueprop

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OptionsSaver {
    suspend fun saveOptions(optionsData: String)
}

class OnBoardingLayerService(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<MutableMap<String, String>>,
    private val preferenceHelper: IPreferenceHelper
) : OptionsSaver {

    private val onBoardingLayerApi =
        retrofit.create(OnBoardingLayerApi::class.java)

    override suspend fun saveOptions(optionsData: String) {
        // Member login and SOA headers are read fresh on every call, so changes after construction
        // are picked up.
        val call = onBoardingLayerApi.postLayerOptions(
            memberlogin = preferenceHelper.memberInfo.memberLogin,
            options = optionsData, headers = soaHeaderBundle.get()
        )
        // Runs the request synchronously; the result is not used.
        LayerSubmitHandler(call).response
    }

    interface OnBoardingLayerApi {
        /**
         * With encoded = true Retrofit inserts the path and query values without URL-encoding, so
         * callers must pass them ready to send.
         */
        @POST("/api/pages/on-boarding/{memberlogin}/layer")
        fun postLayerOptions(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @Query("options", encoded = true) options: String,
            @HeaderMap headers: MutableMap<String, String>
        ): Call<GenericData<Boolean>>
    }
}
