/*
 * Backs RecordStoreA with IxbeNorChildrenDao queries, converting rows through BetaMapper.
 * replaceAll deletes every row and then inserts the given entries inside one transaction.
 */
package app.recordstore

import app.ixbenor.db.IxbeNorChildrenDao
import model.Entry

class ArchiveStoreImpl(private val queries: IxbeNorChildrenDao) : RecordStoreA {

    override suspend fun replaceAll(entries: List<Entry>) {
        queries.transaction {
            queries.deleteAll()
            entries.forEach { queries.insert(BetaMapper.toEntity(it)) }
        }
    }

    /**
     * The same id fills both query arguments, and no matching row gives null.
     */
    override fun findById(id: String): Entry? =
        queries.observeByValues(id, id).executeAsOneOrNull()?.let { BetaMapper.toModel(it) }

    override suspend fun getAll(): List<Entry> =
        queries.observeAll().executeAsList().map { BetaMapper.toModel(it) }

    override suspend fun deleteAll() = queries.deleteAll()
}
