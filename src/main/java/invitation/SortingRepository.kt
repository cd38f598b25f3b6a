package invitation

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort

/**
 * The order the member chose for received requests, kept in the preferences.
 */
class SortingRepository(private val preferenceHelper: IPreferenceHelper) {
    fun getSort(): Sort = Sort.fromValue(preferenceHelper.defaultInboxSort)

    fun setSort(sort: Sort) {
        preferenceHelper.saveDefaultInboxSort(sort.sortName)
    }
}
