package app.ixbenor.cache

import app.ixbenor.dao.IxbeNorIncomeRangeFromNestedDao
import model.Entry

class ValueRepository(
    private val queries: IxbeNorIncomeRangeFromNestedDao
) : ValueListSource {

    override suspend fun listChildren(parentValue: String): List<Entry> {
        // parentValue is matched against parentId, so it must be the parent's encoded display
        // values.
        return queries.findByParentValue(parentValue).asList().map(ValueMapper::toEntry)
    }

    override fun findValue(value: String, parentValue: String): Entry? {
        // The same string is passed as both display value and value. The result is null when no
        // single row matches.
        return queries.findByAllValues(
            parentValue = parentValue,
            displayValue = value,
            value_ = value
        ).asSingleOrNull()?.let(ValueMapper::toEntry)
    }

    override suspend fun deleteAll() {
        queries.deleteAll()
    }

}
