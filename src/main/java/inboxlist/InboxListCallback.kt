package inboxlist

import androidx.fragment.app.Fragment

/** What an inbox list (`InboxListAdapter`) asks of its screen: each header's refine and action icon, the screen, an empty list. */
interface InboxListCallback {
    fun isRefineVisible(header: String): Boolean

    fun isActionIconVisible(header: String): Boolean

    fun getFragment(): Fragment

    fun onListEmpty()
}
