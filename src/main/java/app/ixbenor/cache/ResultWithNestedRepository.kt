/*
 * Stores ValueGroup trees in a parent table (IxbeNorIndustryDao) and a child table
 * (IxbeNorIndustryNestedDao) and rebuilds them on read. replaceAll flattens each group into one
 * parent row plus one row per child. findById and findAll read parent rows back and reattach
 * children by querying the child table with the parent's stored, encoded display list. That
 * encoded string is the only link between the two tables, so writes and reads must use the same
 * JsonCodec encoding. deleteAll clears both tables.
 */
package app.ixbenor.cache

import app.ixbenor.dao.IxbeNorIndustryDao
import app.ixbenor.dao.IxbeNorIndustryDaoModel
import app.ixbenor.dao.IxbeNorIndustryNestedDao
import app.ixbenor.dao.IxbeNorIndustryNestedDaoModel
import app.ixbenor.model.ValueGroup
import app.profile.options.JsonCodec

class ResultWithNestedRepository(
    private val queries: IxbeNorIndustryDao,
    private val queriesNested: IxbeNorIndustryNestedDao,
) : ResultListSyncSource {

    /**
     * Existing rows in both tables are removed first inside the transaction block, so afterwards
     * the tables hold exactly the given groups.
     */
    override suspend fun replaceAll(values: List<ValueGroup>) {
        queries.transaction {
            queries.deleteAll()
            queriesNested.deleteAll()
            values.forEach { parent ->
                queries.insert(
                    IxbeNorIndustryDaoModel(
                        value_ = parent.value,
                        displayValue = JsonCodec.encode(parent.values),
                    )
                )
                // Each child row stores the parent's encoded values, not parent.value, as
                // parentValue; findById and findAll look children up by this string.
                parent.children.forEach { subValue ->
                    queriesNested.insert(
                        IxbeNorIndustryNestedDaoModel(
                            value_ = subValue.value,
                            displayValue = JsonCodec.encode(subValue.values),
                            parentValue = JsonCodec.encode(parent.values),
                        )
                    )
                }
            }
        }
    }

    /**
     * The id is passed for both arguments of findByValue. When asSingleOrNull gives null, no child
     * query runs and null is returned.
     */
    override fun findById(id: String): ValueGroup? {
        return queries.findByValue(
            id, id
        )
            .asSingleOrNull()
            ?.let {
                // nested rows reference their parent by its encoded display values
                val children = queriesNested.findByParentValue(it.displayValue)
                    .asList()
                    .map(ChildValueMapper::toEntry)

                // value_ becomes value, and the same display string that served as the child key
                // is decoded into values.
                ValueGroup(
                    value = it.value_,
                    values = JsonCodec.decode(it.displayValue),
                    children = children
                )
            }
    }

    /**
     * Runs one child query per parent row, so N parents cost N+1 queries. Groups come back in the
     * order getAll yields them, and an empty parent table gives an empty list.
     */
    override suspend fun findAll(): List<ValueGroup> {
        val result = mutableListOf<ValueGroup>()
        queries.getAll().asList().map {
            val children = queriesNested.findByParentValue(it.displayValue)
                .asList()
                .map(ChildValueMapper::toEntry)

            result.add(
                ValueGroup(
                    value = it.value_,
                    values = JsonCodec.decode(it.displayValue),
                    children = children
                )
            )
        }
        return result
    }

    /**
     * Clears the parent table and then the child table, without writing anything back.
     */
    override suspend fun deleteAll() {
        queries.deleteAll()
        queriesNested.deleteAll()
    }


}
