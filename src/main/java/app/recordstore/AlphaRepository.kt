/*
 * Stores Entry lists through IxbeNorRelationshipDao using AlphaMapper. A write replaces every
 * stored row, and a read maps each row back to an Entry.
 */
package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorRelationshipDao

class AlphaRepository(
    private val queries: IxbeNorRelationshipDao
) : TodoStore {

    override suspend fun replaceAll(items: List<Entry>) {
        // The delete and all the inserts run inside one transaction block, and an empty list
        // leaves nothing stored.
        queries.transaction {
            queries.deleteAll()
            items.forEach { queries.insert(AlphaMapper.toEntity(it)) }
        }
    }

    override fun getById(id: String): Entry? =
        queries.observeByValues(id, id).executeAsOneOrNull()?.let { AlphaMapper.toModel(it) }

    override suspend fun getAll(): List<Entry> =
        queries.observeAll().executeAsList().map { AlphaMapper.toModel(it) }

    override suspend fun deleteAll() { queries.deleteAll() }
}
