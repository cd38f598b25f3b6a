package viewconfig

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.view_config.ViewConfigType

/** View-config values by key; a request for one type names that key. */
class ViewConfigRequest(val config: Map<String, Boolean>) {
    constructor(type: ViewConfigType) : this(mapOf(type.value to true))
}

/** Stores view-config values over the ones the preferences hold, keeping the others. */
class SaveViewConfig(private val preferenceHelper: IPreferenceHelper) {
    fun save(viewConfigRequest: ViewConfigRequest) {
        val merged = LinkedHashMap(preferenceHelper.getViewConfig().configMap())
        merged.putAll(viewConfigRequest.config)
        preferenceHelper.setViewConfig(ViewConfig(merged))
    }
}
