/*
 * Empties the inbox cache by delegating deleteAll to InboxDao.
 */
package app.renvania.data

import app.engagement.cache.InboxDao

class ProfileCleaner(private val queries: InboxDao) : CacheDao {
    override suspend fun deleteAll() {
        queries.deleteAll()
    }
}
