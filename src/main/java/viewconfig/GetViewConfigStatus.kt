package viewconfig

import com.zalvara.android.data.preference.IPreferenceHelper

/** What the stored view config says of a request. */
sealed class ViewConfigStatus

/** Whether every view the request names is set as the request asks. */
data class BooleanViewConfigStatus(val enabled: Boolean) : ViewConfigStatus()

/** Reads a request's views from the view config the preferences hold. */
class GetViewConfigStatus(private val preferenceHelper: IPreferenceHelper) {
    operator fun invoke(request: ViewConfigRequest): ViewConfigStatus {
        val stored = preferenceHelper.viewConfig.configMap()
        return BooleanViewConfigStatus(request.config.all { (key, value) -> stored[key] == value })
    }
}
