package app.renvania.data

import app.engagement.cache.InvitationDataQueries
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InboxData2

/**
 * Data Access Object for the InvitationData table.
 *
 *
 * This class encapsulates the logic for performing database operations,
 * such as inserting and deleting invitation data.
 */
class ProfileItemDao(private val queries: InvitationDataQueries) :
    ProfileStatusDao {

    override suspend fun insert(item: List<InboxData2>) {
        // All inserts share one transaction, so if one row fails, the rows inserted before it are
        // rolled back too.
        queries.transaction {
            item.forEach { data ->
                val dataModel = mapper.InvitationDataMapper.toDatabaseModel(data)
                queries.insertInvitationData(dataModel)
            }
        }
    }

    /**
     * Clears the whole table, not only rows from an earlier insertAll.
     */
    override suspend fun deleteAll() {
        queries.deleteAll()
    }
}
