/*
 * Implements ClearableStore over IxbeNorAgeDao using the link mappers. replaceAll wipes the table
 * and reinserts every entry in one transaction.
 */
package app.recordstore

import app.ixbenor.db.IxbeNorAgeDao
import model.Entry

class LinkStoreImpl(private val queries: IxbeNorAgeDao) : ClearableStore {

    override suspend fun replaceAll(entries: List<Entry>) {
        queries.transaction {
            queries.deleteAll()
            entries.forEach { queries.insert(it.toLinkRecord()) }
        }
    }

    /**
     * Looks up by passing the id as both query values, and no match gives null.
     */
    override fun findById(id: String): Entry? =
        queries.observeByValues(id, id).executeAsOneOrNull()?.fromLinkRecord()

    override suspend fun getAll(): List<Entry> = queries.observeAll().executeAsList().map { it.fromLinkRecord() }

    override suspend fun deleteAll() = queries.deleteAll()
}
