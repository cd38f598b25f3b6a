package advancedsearch

import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import search.SearchKeys

/**
 * The search form's lookups: the text shown for a field's value. Heights are inches, shown in feet and inches
 * (62 is 5' 2"); a value that is not a number is shown as it is.
 */
class AdvancedSearchRepo {
    fun getDisplayValue(key: String, value: String?): QueryResponseModel {
        val inches = value?.toIntOrNull()
        val display = if (key == SearchKeys.heightKey() && inches != null) "${inches / 12}' ${inches % 12}\"" else value
        return QueryResponseModel(value, display)
    }
}
