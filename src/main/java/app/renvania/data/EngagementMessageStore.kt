/*
 * Writes chat data into the ChatDataDao2 cache, mapping each item through MessageMapper and
 * upserting it inside a single transaction block.
 */
package app.renvania.data

import app.engagement.cache.ChatDataDao2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatData
import mapper.MessageMapper

class EngagementMessageStore(
    private val queries: ChatDataDao2,
) : MatchDao {
    override suspend fun replaceAll(dtoProfiles: List<ChatData>) {
        // Only upserts, so stored rows that are missing from the list stay in place.
        queries.transaction {
            dtoProfiles.forEach { profile ->
                queries.upsert(MessageMapper.map(profile))
            }
        }
    }

    override suspend fun upsertProfiles(profileIds: List<ChatData>) {
        queries.transaction {
            // Hidden rows are cleared within the same transaction block, before the new rows are
            // written.
            queries.clearHidden()
            profileIds.forEach { profile ->
                queries.upsert(MessageMapper.map(profile))
            }
        }
    }

    override suspend fun deleteAll() {
        queries.deleteAll()
    }
}
