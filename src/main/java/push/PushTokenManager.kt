/*
 * Stores a new push token in preferences, then has SOAAppLaunchHandler send it to the server;
 * callers share the one instance returned by getInstance.
 */
package push

import android.content.Context
import com.zalvara.android.data.network.SOAAppLaunchHandler
import com.zalvara.android.data.preference.PreferenceUtil
import retrofit2.Response

/** The device's push token: kept ("gcm_registration_id") and registered with the app's server for the signed-in member. */
class PushTokenManager private constructor() {

    fun updateToken(context: Context, token: String) {
        // The token is stored before the send starts, so it is kept even if the send fails.
        PreferenceUtil.getInstance(context).setPreference("gcm_registration_id", token)
        SOAAppLaunchHandler(context, object : SOAAppLaunchHandler.RetrofitResponseListener<Any> {
            // Both callbacks do nothing, so the outcome of the send is not checked here.
            override fun onResponse(response: Response<Any>?) = Unit
            override fun onFailure(t: Throwable) = Unit
        }).sendTokenToServer()
    }

    companion object {
        private val instance = PushTokenManager()

        @JvmStatic
        fun getInstance(): PushTokenManager = instance
    }
}
