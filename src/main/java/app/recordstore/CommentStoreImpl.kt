/*
 * Implements AliasStore over CommentQueries, converting with toAliasRecord and fromAliasRecord.
 * replaceAll clears the table and inserts each entry in one transaction, so an empty list leaves
 * no rows.
 */
package app.recordstore

import app.ixbenor.db.CommentQueries
import model.AliasEntry

class CommentStoreImpl(private val queries: CommentQueries) : AliasStore {

    override suspend fun replaceAll(entries: List<AliasEntry>) {
        queries.transaction {
            queries.deleteAll()
            entries.forEach { queries.insert(it.toAliasRecord()) }
        }
    }

    /**
     * Both query parameters get the same id, and no match returns null.
     */
    override fun findById(id: String): AliasEntry? =
        queries.findByValues(id, id).executeAsOneOrNull()?.fromAliasRecord()

    override suspend fun getAll(): List<AliasEntry> =
        queries.selectAll().executeAsList().map { it.fromAliasRecord() }

    override suspend fun deleteAll() = queries.deleteAll()
}
