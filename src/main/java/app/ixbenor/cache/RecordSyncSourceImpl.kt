/*
 * Keeps religions and their castes in two tables. replaceAll rewrites both, findAll rebuilds each
 * group by looking up its castes with the religion's stored display text, and deleteAll empties
 * both.
 */
package app.ixbenor.cache

import app.ixbenor.dao.IxbeNorReligionDao
import app.ixbenor.dao.IxbeNorReligionDaoModel
import app.ixbenor.dao.IxbeNorReligionNestedDao
import app.ixbenor.dao.IxbeNorReligionNestedDaoModel
import app.ixbenor.model.ValueGroup
import app.profile.options.JsonCodec
import model.Entry

/** The religions, each with its castes nested under it (parentValue: the religion's encoded display values). */
class RecordSyncSourceImpl(
    private val queries: IxbeNorReligionDao,
    private val queriesNested: IxbeNorReligionNestedDao,
) : RecordSyncSource {

    override suspend fun replaceAll(entries: List<ValueGroup>) {
        // The transaction makes the wipe and every insert one unit: if an insert throws, the
        // deletes are undone with it and readers never see half-filled tables.
        queries.transaction {
            queries.deleteAll()
            queriesNested.deleteAll()
            entries.forEach { parent ->
                queries.insert(IxbeNorReligionDaoModel(value_ = parent.value, displayValue = JsonCodec.encode(parent.values)))
                // Each caste's parentValue is encoded the same way as the religion's displayValue
                // column, which is the exact text findAll queries by.
                parent.children.forEach { caste ->
                    queriesNested.insert(
                        IxbeNorReligionNestedDaoModel(
                            value_ = caste.value,
                            displayValue = JsonCodec.encode(caste.values),
                            parentValue = JsonCodec.encode(parent.values),
                        )
                    )
                }
            }
        }
    }

    override suspend fun findAll(): List<ValueGroup> =
        queries.getAll().asList().map { religion ->
            val castes = queriesNested.findByParentValue(religion.displayValue).asList()
            ValueGroup(religion.value_, JsonCodec.decode(religion.displayValue), castes.map { Entry(it.value_, JsonCodec.decode(it.displayValue)) })
        }

    override suspend fun deleteAll() {
        queries.deleteAll()
        queriesNested.deleteAll()
    }
}
