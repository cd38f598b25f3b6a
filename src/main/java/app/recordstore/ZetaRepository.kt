package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorDisabilityDao

class ZetaRepository(
    private val queries: IxbeNorDisabilityDao
) : RecordStoreD {

    override suspend fun replaceAll(items: List<Entry>) {
        // deleteAll runs before the inserts, so only the given items remain after the block.
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(it.toRecord()) }
        }
    }

    override fun getById(id: String): Entry? =
        queries.observeByValues(id, id).executeAsOneOrNull()?.toDomain()

    override suspend fun getAll(): List<Entry> =
        queries.observeAll().executeAsList().map { it.toDomain() }

    override suspend fun deleteAll() { queries.deleteAll() }
}
