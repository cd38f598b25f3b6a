package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorEducationDao

class TagStore(
    private val queries: IxbeNorEducationDao,
) : RecordStoreF {
    override suspend fun replaceAll(entries: List<Entry>) = queries.transaction {
        queries.deleteAll()
        entries.forEach { queries.insert(it.toTag()) }
    }

    /**
     * The id fills both query arguments; executeAsOneOrNull gives null when no row matches and
     * throws if several do.
     */
    override fun findById(id: String): Entry? = queries.observeByValues(id, id).executeAsOneOrNull()?.toDomain()

    override suspend fun getAll(): List<Entry> = queries.observeAll().executeAsList().map { it.toDomain() }

    override suspend fun clearAll() = queries.deleteAll()
}
