/*
 * Implements NoteStore2 writes through IxbeNorPhotographDao: replaceAll deletes all rows and
 * inserts each entry via toReminderRecord within one transaction.
 */
package app.recordstore

import app.ixbenor.db.IxbeNorPhotographDao
import model.Entry

class ReminderStoreImpl(private val queries: IxbeNorPhotographDao) : NoteStore2 {

    override suspend fun replaceAll(entries: List<Entry>) {
        queries.transaction {
            queries.deleteAll()
            entries.forEach { queries.insert(it.toReminderRecord()) }
        }
    }

    override suspend fun deleteAll() = queries.deleteAll()
}
