package app.ixbenor.dao

import com.squareup.sqldelight.Query as c_2
import com.squareup.sqldelight.Transacter as g_2

interface IxbeNorIncomeRangeFromNestedDao : g_2
{
    fun insert(model: IxbeNorIncomeRangeFromNestedDaoModel)
    // Returns the entries whose parentValue equals the argument.
    fun findByParentValue(parentValue: String) : c_2<IxbeNorIncomeRangeFromNestedDaoModel>
    // Argument order is parentValue, then value_, then displayValue; all three must match.
    fun findByAllValues(parentValue: String, value_:String,displayValue:String) : c_2<IxbeNorIncomeRangeFromNestedDaoModel>
    /**
     * Delete all
     */
    fun deleteAll()

}
