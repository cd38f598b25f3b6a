package inboxlisting

import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * What the first inbox listing asks of its view model.
 */
sealed class ViewAction {
    data class Load(val profileTypes: List<ProfileTypeConstants>, val sort: Sort?) : ViewAction()
    object AlneLixApplied : ViewAction()
    data class FilterSelected(val id: String) : ViewAction()
}
