package app.renvania.data

import dao.BaseDao

/**
 * Uses Any as its entity type, so BaseDao carries no typed message model here.
 */
interface MessageDao : BaseDao<Any, String> {
    // Return all messageIds in the given profileIds and memberId
    suspend fun findMessageIdsByProfiles(profileIds: List<String>, memberId: String): List<String>

    // Delete all messages except those with the given messageIds
    suspend fun deleteMessagesExcept(messageIdsToKeep: List<String>)
}
