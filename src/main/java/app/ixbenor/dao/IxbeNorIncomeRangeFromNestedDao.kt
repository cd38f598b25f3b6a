/*
 * Declares storage for income range from rows that also carry a parentValue. Lookups return
 * SQLDelight Query objects, which run only when the caller executes or observes them.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorIncomeRangeFromNestedDao : Transacter
{
    fun insert(model: IxbeNorIncomeRangeFromNestedDaoModel)
    // Returns every row whose parent matches, which may be none.
    fun findByParentValue(parentValue: String) : Query<IxbeNorIncomeRangeFromNestedDaoModel>
    // Takes all three fields of the nested model, so a result can be checked against one exact
    // row.
    fun findByAllValues(parentValue: String, value_:String,displayValue:String) : Query<IxbeNorIncomeRangeFromNestedDaoModel>
    /**
     * Delete all
     */
    fun deleteAll()

}
