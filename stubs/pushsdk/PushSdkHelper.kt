// Stand-in for MoEngage's push helper (not served here): keeps the push service's name and its tokens in the app's
// preferences, and tells whether the app may post notifications.
package pushsdk

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import sdk.SdkInstance

object PushSdkHelper {

    private const val SERVICE_NAME = "service_name"
    private const val TOKEN_KEY = "token_key"

    private fun preferences(context: Context) = context.getSharedPreferences("push_sdk", Context.MODE_PRIVATE)

    fun isPushEnabled(context: Context, sdkInstance: SdkInstance): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun getRegistrationStatus(context: Context, sdkInstance: SdkInstance): RegistrationStatus =
        RegistrationStatus(getTokenInfo(context, sdkInstance).token.isNotEmpty())

    /** The token stored last, under the key it was stored with. */
    fun getTokenInfo(context: Context, sdkInstance: SdkInstance): TokenInfo {
        val preferences = preferences(context)
        return TokenInfo(preferences.getString(preferences.getString(TOKEN_KEY, null), null).orEmpty())
    }

    fun saveServiceName(context: Context, sdkInstance: SdkInstance, serviceName: String) {
        preferences(context).edit().putString(SERVICE_NAME, serviceName).apply()
    }

    fun storeToken(context: Context, sdkInstance: SdkInstance, key: String, token: String) {
        preferences(context).edit().putString(key, token).putString(TOKEN_KEY, key).apply()
    }
}

class RegistrationStatus(val isRegistered: Boolean)

class TokenInfo(val token: String)
