/*
 * Answers each PushRepository call through PushSdkHelper, passing the Android context and SDK
 * instance every time; it keeps no state, so reads reflect whatever the helper has stored.
 */
package app.push

import android.content.Context
import pushsdk.PushSdkHelper
import sdk.SdkInstance

class PushLocalRepository(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : PushRepository {

    override fun isPushEnabled(): Boolean =
        PushSdkHelper.isPushEnabled(context, sdkInstance)

    override fun isPushRegistered(): Boolean =
        PushSdkHelper.getRegistrationStatus(context, sdkInstance).isRegistered

    override fun getPushToken(): String =
        PushSdkHelper.getTokenInfo(context, sdkInstance).token

    override fun saveServiceName(serviceName: String) {
        PushSdkHelper.saveServiceName(context, sdkInstance, serviceName)
    }

    override fun savePushToken(token: String) {
        // Writes the token under a fixed key name, so any reader of that stored entry must use the
        // same key.
        PushSdkHelper.storeToken(
            context,
            sdkInstance,
            "mi_push_token",
            token
        )
    }
}
