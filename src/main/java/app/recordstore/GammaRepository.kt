/*
 * Backs CommentStore with IxbeNorResidencyStatusDao via GammaMapper. replaceAll clears and then
 * refills the rows, while getAll and getById decode rows into Entry.
 */
package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorResidencyStatusDao

class GammaRepository(
    private val queries: IxbeNorResidencyStatusDao
) : CommentStore {

    override suspend fun replaceAll(items: List<Entry>) {
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(GammaMapper.toEntity(it)) }
        }
    }

    override fun getById(id: String): Entry? =
        queries.observeByValues(id, id).executeAsOneOrNull()?.let { GammaMapper.toModel(it) }

    /**
     * The order of the results follows whatever observeAll returns, and each row's JSON is decoded
     * separately.
     */
    override suspend fun getAll(): List<Entry> =
        queries.observeAll().executeAsList().map { GammaMapper.toModel(it) }

    override suspend fun deleteAll() { queries.deleteAll() }
}
