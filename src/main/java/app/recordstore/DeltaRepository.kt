/*
 * Stores Entry rows through IxbeNorDietDao using ZetaMapper, whose row type matches this DAO.
 * replaceAll swaps out the whole stored set.
 */
package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorDietDao

class DeltaRepository(
    private val queries: IxbeNorDietDao
) : RecordStoreC {

    override suspend fun replaceAll(items: List<Entry>) {
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(ZetaMapper.toEntity(it)) }
        }
    }

    /**
     * The same id fills both query arguments. When no row matches, the result is null and mapping
     * is skipped.
     */
    override fun getById(id: String): Entry? =
        queries.observeByValues(id, id).executeAsOneOrNull()?.let { ZetaMapper.toModel(it) }

    override suspend fun getAll(): List<Entry> =
        queries.observeAll().executeAsList().map { ZetaMapper.toModel(it) }

    override suspend fun deleteAll() { queries.deleteAll() }
}
