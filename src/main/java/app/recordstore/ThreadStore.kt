/*
 * Keeps IxbeNorThreadDao rows in step with an Entry list: replaceAll wipes and re-inserts in one
 * transaction, while findById maps one matching row through fromTagRecord or returns null.
 */
package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorThreadDao

class ThreadStore(
    private val queries: IxbeNorThreadDao,
) : BulkStore {
    override suspend fun replaceAll(entries: List<Entry>) = queries.transaction {
        queries.deleteAll()
        entries.forEach { queries.insert(it.toTagRecord()) }
    }

    override fun findById(id: String): Entry? = queries.observeByValues(id, id)
        .executeAsOneOrNull()
        ?.fromTagRecord()

    override suspend fun clearAll() = queries.deleteAll()
}
