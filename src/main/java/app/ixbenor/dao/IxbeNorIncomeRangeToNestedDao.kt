/*
 * Declares storage for income range to rows that carry a parentValue. Lookups hand back SQLDelight
 * Query objects rather than lists, so nothing runs until they are executed.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorIncomeRangeToNestedDao : Transacter
{
    // Filters rows by parentValue alone.
    fun findByParentValue(parentValue: String) : Query<IxbeNorIncomeRangeToNestedDaoModel>
    // Filters on parent, value_ and display text together.
    fun findByAllValues(parentValue: String, value_:String,displayValue:String) : Query<IxbeNorIncomeRangeToNestedDaoModel>
    /**
     * Delete all
     */
    fun deleteAll()

    fun insert(model: IxbeNorIncomeRangeToNestedDaoModel)

}
