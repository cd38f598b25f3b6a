package inboxlisting

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * Decides which filters of the first inbox listing only reload it: the listing's own default, all
 * received requests, needs no filter request.
 */
class ConnectAction {
    fun isFilterGated(filterId: String): Boolean = filterId == ProfileTypeConstants.received_inbox.name
}
