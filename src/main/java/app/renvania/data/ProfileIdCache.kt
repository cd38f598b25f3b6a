/*
 * Prunes and looks up stored chat message ids through ChatMessageDao.
 */
package app.renvania.data

import app.engagement.cache.ChatMessageDao

class ProfileIdCache(private val queries: ChatMessageDao) : MessageDao {

    private fun getAllIds(): List<String> =
        queries.queryAll().executeAsList().map {
            it.messageId
        }

    private suspend fun deleteIds(ids: List<String>) {
        queries.deleteByMessageIds(ids)
    }

    /**
     * Loads every stored id and keeps those not listed; with 25 stored and 3 kept, 22 are deleted
     * in calls of 10, 10 and 2.
     */
    override suspend fun deleteMessagesExcept(messageIdsToKeep: List<String>) {
        // Deletes the stale ids in batches of 10
        getAllIds().filter { it !in messageIdsToKeep }.chunked(10).forEach {
            deleteIds(it)
        }
    }

    override suspend fun deleteAll() {
        queries.deleteAll()
    }

    /**
     * Both the profile ids and the member id are passed twice to match the query's parameter
     * order.
     */
    override suspend fun findMessageIdsByProfiles(profileIds: List<String>, memberId: String): List<String> =
        queries.queryConversation(profileIds, memberId, memberId, profileIds).executeAsList()
}
