/*
 * Implements ImageStore over NoteQueries, converting through the note-record mappers. replaceAll
 * runs the delete and the inserts in one transaction, so a failed insert undoes the delete.
 */
package app.recordstore

import app.ixbenor.db.NoteQueries
import model.Entry

class ImageStoreImpl(private val queries: NoteQueries) : ImageStore {

    override suspend fun replaceAll(entries: List<Entry>) {
        queries.transaction {
            queries.deleteAll()
            entries.forEach { queries.insert(it.toNoteRecord()) }
        }
    }

    /**
     * The id is passed twice, once per query argument, and no row gives null.
     */
    override fun findById(id: String): Entry? =
        queries.findByValues(id, id).executeAsOneOrNull()?.fromNoteRecord()

    override suspend fun getAll(): List<Entry> =
        queries.selectAll().executeAsList().map { it.fromNoteRecord() }

    override suspend fun deleteAll() = queries.deleteAll()
}
