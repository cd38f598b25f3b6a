package app.ixbenor.dao

import com.squareup.sqldelight.Query as c_2
import com.squareup.sqldelight.Transacter as g_2

interface IxbeNorIncomeRangeToNestedDao : g_2
{
    // Returns the entries whose parentValue equals the argument.
    fun findByParentValue(parentValue: String) : c_2<IxbeNorIncomeRangeToNestedDaoModel>
    // Argument order is parentValue, then value_, then displayValue; all three must match.
    fun findByAllValues(parentValue: String, value_:String,displayValue:String) : c_2<IxbeNorIncomeRangeToNestedDaoModel>
    /**
     * Delete all
     */
    fun deleteAll()

    fun insert(model: IxbeNorIncomeRangeToNestedDaoModel)

}
