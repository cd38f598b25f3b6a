package app.ixbenor.cache

import app.ixbenor.dao.IxbeNorIncomeRangeToNestedDao
import model.Entry

class NestedValueRepository(
    private val queries: IxbeNorIncomeRangeToNestedDao
) : NestedValueSource {

    override suspend fun listChildren(parentValue: String): List<Entry> {
        // parentValue is matched against parentId, so it must be the parent's encoded display
        // values.
        return queries.findByParentValue(parentValue).asList().map(NestedValueMapper::toEntry)
    }

    override fun findValue(value: String, parentValue: String): Entry? {
        // Matched on the parent and the value alone: the stored display value is the encoded list
        // of display texts, never the value. The result is null when no single row matches.
        return queries.findByParentValue(parentValue).asList()
            .singleOrNull { it.value_ == value }?.let(NestedValueMapper::toEntry)
    }

    override suspend fun deleteAll() {
        queries.deleteAll()
    }

}
