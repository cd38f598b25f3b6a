/*
 * Writes Entry lists to IxbeNorEducationAreaDao rows via toKey; replaceAll deletes then inserts in
 * one transaction, so a failed insert never leaves a half-replaced table.
 */
package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorEducationAreaDao

class ItemStore(
    private val queries: IxbeNorEducationAreaDao,
) : RecordStoreE {
    override suspend fun replaceAll(entries: List<Entry>) = queries.transaction {
        queries.deleteAll()
        entries.forEach { queries.insert(it.toKey()) }
    }

    override suspend fun clearAll() = queries.deleteAll()
}
