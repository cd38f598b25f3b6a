/*
 * Backs UserStore with IxbeNorWorkingWithDao, converting through EpsilonMapper. Each replace
 * clears all rows before inserting, and each read maps rows to Entry.
 */
package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorWorkingWithDao

class EpsilonRepository(
    private val queries: IxbeNorWorkingWithDao
) : UserStore {

    override suspend fun replaceAll(items: List<Entry>) {
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(EpsilonMapper.toEntity(it)) }
        }
    }

    /**
     * This function does not suspend, so the lookup runs directly on the caller. A missing row
     * gives null.
     */
    override fun getById(id: String): Entry? =
        queries.observeByValues(id, id).executeAsOneOrNull()?.let { EpsilonMapper.toModel(it) }

    override suspend fun getAll(): List<Entry> =
        queries.observeAll().executeAsList().map { EpsilonMapper.toModel(it) }

    override suspend fun deleteAll() { queries.deleteAll() }
}
