/*
 * Caches ValueGroup trees in two tables: one row per group through IxbeNorIncomeRangeToDao and one
 * row per child through IxbeNorIncomeRangeToNestedDao. replaceAll wipes both tables and rewrites
 * them, while deleteAll only clears them. Child rows point at their parent through the
 * JsonCodec-encoded display list of the parent, not its value, and NestedValueRepository reads
 * this same nested table.
 */
package app.ixbenor.cache

import app.ixbenor.dao.IxbeNorIncomeRangeToDao
import app.ixbenor.dao.IxbeNorIncomeRangeToDaoModel
import app.ixbenor.dao.IxbeNorIncomeRangeToNestedDao
import app.ixbenor.dao.IxbeNorIncomeRangeToNestedDaoModel
import app.ixbenor.model.ValueGroup
import app.profile.options.JsonCodec

class SubResultRepository(
    private val queries: IxbeNorIncomeRangeToDao,
    private val queriesNested: IxbeNorIncomeRangeToNestedDao,
) : ResultSyncSource {

    override suspend fun replaceAll(values: List<ValueGroup>) {
        // Clearing and inserting all happen inside the transaction block opened on queries, so
        // repeated calls never accumulate old rows, and an empty list leaves both tables empty.
        queries.transaction {
            queries.deleteAll()
            queriesNested.deleteAll()
            values.forEach { parent ->
                queries.insert(
                    IxbeNorIncomeRangeToDaoModel(
                        value_ = parent.value,
                        displayValue = JsonCodec.encode(parent.values),
                    )
                )
                // Example: a parent with values ["B"] and three children yields three nested rows,
                // each with parentValue equal to the encoding of ["B"], whatever the parent's
                // value is.
                parent.children.forEach { subValue ->
                    queriesNested.insert(
                        IxbeNorIncomeRangeToNestedDaoModel(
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
     * Clears the parent table first, then the nested table; nothing is written back.
     */
    override suspend fun deleteAll() {
        queries.deleteAll()
        queriesNested.deleteAll()
    }
}
