/*
 * Extends BaseDao for InboxData2 with an insert taking a whole list.
 */
package app.renvania.data

import dao.BaseDao
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InboxData2

interface ProfileStatusDao : BaseDao<InboxData2, String> {
    suspend fun insert(list: List<InboxData2>)
}
