package app.ixbenor.dao

import wk1.c_2
import wk1.g_2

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
