/*
 * Keeps Entry rows through IxbeNorCurrencyDao and converts them with DeltaMapper, whose row type
 * matches this DAO.
 */
package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorCurrencyDao

class BetaRepository(
    private val queries: IxbeNorCurrencyDao
) : RecordStoreB {

    override suspend fun replaceAll(items: List<Entry>) {
        // Clearing first means that rows not in items do not survive the replace.
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(DeltaMapper.toEntity(it)) }
        }
    }

    override suspend fun getAll(): List<Entry> =
        queries.observeAll().executeAsList().map { DeltaMapper.toModel(it) }

    override suspend fun deleteAll() { queries.deleteAll() }
}
