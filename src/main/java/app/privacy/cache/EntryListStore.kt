package app.privacy.cache

import dao.BaseDao
import database.EntryQueries
import model.Entry

/** A store of option entries over one option-list table of MasterDatabase, in the order given. */
open class EntryListStore(private val queries: EntryQueries) : BaseDao<Entry, String> {

    override suspend fun replaceAll(entries: List<Entry>) {
        queries.transaction {
            queries.deleteAll()
            entries.forEach(queries::insert)
        }
    }

    override suspend fun getAll(): List<Entry> = queries.selectAll().executeAsList()

    override fun findById(id: String): Entry? = queries.selectAll().executeAsList().firstOrNull { it.id == id }

    override suspend fun deleteAll() {
        queries.deleteAll()
    }
}
