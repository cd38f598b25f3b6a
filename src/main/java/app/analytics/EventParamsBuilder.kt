/*
 * Builds the parameter map sent with an analytics event. It combines per-call values with device
 * data, fixed platform, app version and bucket strings, and the stored member login.
 */
package app.analytics

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.constants.AppConstants
import java.net.URLEncoder

class EventParamsBuilder(
    private val appPreferenceHelper: IPreferenceHelper
) {

    /**
     * The device id is URL-encoded as UTF-8, and a null member login becomes an empty string.
     */
    fun buildEventParams(event: String, count: Int = 0, medium: String = "", referrer: String): Map<String, Any> =
            mapOf("event_name" to event,
                    "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
                    "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
                    "platform" to "native-android",
                    "os_version" to Build.VERSION.SDK_INT.toString(),
                    "app_version" to "9.80.1",
                    "member_login" to (appPreferenceHelper.memberInfo.memberLogin ?: ""),
                    "count" to count,
                    "medium" to medium,
                    "bucket" to "A",
                    "referrer" to referrer
            )
}
