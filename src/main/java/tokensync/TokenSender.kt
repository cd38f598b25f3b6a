package tokensync

import android.content.Context
import com.zalvara.android.data.network.SOAAppLaunchHandler
import com.zalvara.android.data.preference.PreferenceUtil
import retrofit2.Response

/** Stores a new push token and registers it with the app's server, for the member once signed in. */
class TokenSender private constructor() {

    fun sendToken(context: Context, token: String) {
        val preferences = PreferenceUtil.getInstance(context)
        preferences.setPreference("gcm_registration_id", token)
        val handler = SOAAppLaunchHandler(context, object : SOAAppLaunchHandler.RetrofitResponseListener<Any> {
            override fun onResponse(response: Response<Any>?) {}
            override fun onFailure(t: Throwable) {}
        })
        if (preferences.getPreference("abc").isNullOrEmpty()) handler.sendTokenForNonLoggedInUser() else handler.sendTokenToServer()
    }

    companion object {
        val instance = TokenSender()
    }
}
