package com.zalvara.android.feature.profile.detail.data.inbox.dao

/** The stored invitation data of the inbox's profiles, by profile id. */
interface InboxDataDao {
    /** Stores these rows, each replacing the row of its profile. */
    fun insert(list: List<InboxData>)
}
