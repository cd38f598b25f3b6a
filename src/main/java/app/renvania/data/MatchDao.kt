/*
 * Extends BaseDao for ChatData rows with a bulk upsert of a list.
 */
package app.renvania.data

import dao.BaseDao
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatData

interface MatchDao : BaseDao<ChatData, String> {

    suspend fun upsertProfiles(list: List<ChatData>)
}
