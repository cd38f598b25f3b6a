package com.zalvara.android.feature.inbox.received.revamp.sorting

/**
 * Order of the received-invitations listing; [sortName] is what the server and the preferences
 * use.
 */
enum class Sort(val sortName: String) {
    relevant("relevant"),
    newest("newest"),
    oldest("oldest"),
    none("");

    companion object {
        /** [none] for a name no order has. */
        fun fromValue(sortName: String?): Sort = entries.firstOrNull { it.sortName == sortName } ?: none
    }
}
