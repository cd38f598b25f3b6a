/*
 * Reads the nested rows stored under one parent value, each mapped to an entry by
 * ChildValueMapper, and clears the whole table.
 */
package app.ixbenor.cache

import app.ixbenor.dao.IxbeNorIndustryNestedDao
import model.Entry

class ParentListSourceImpl(
    private val queries: IxbeNorIndustryNestedDao
) : ParentListSource {

    override suspend fun listChildren(parentValue: String): List<Entry> =
        queries.findByParentValue(parentValue).asList().map(ChildValueMapper::toEntry)

    override suspend fun deleteAll() {
        queries.deleteAll()
    }
}
