/*
 * Implements TagStore2 over TagQueries, writing rows with toImageRecord and reading them with
 * fromImageRecord. replaceAll clears the table and reinserts every entry in one transaction.
 */
package app.recordstore

import app.ixbenor.db.TagQueries
import model.Entry

class TagStoreImpl(private val queries: TagQueries) : TagStore2 {

    override suspend fun replaceAll(entries: List<Entry>) {
        queries.transaction {
            queries.deleteAll()
            entries.forEach { queries.insert(it.toImageRecord()) }
        }
    }

    /**
     * The same id fills both query arguments, and no matching row gives null.
     */
    override fun findById(id: String): Entry? =
        queries.findByValues(id, id).executeAsOneOrNull()?.fromImageRecord()

    override suspend fun getAll(): List<Entry> =
        queries.selectAll().executeAsList().map { it.fromImageRecord() }

    override suspend fun deleteAll() = queries.deleteAll()
}
