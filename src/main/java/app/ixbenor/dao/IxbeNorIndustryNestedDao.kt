package app.ixbenor.dao

import wk1.c_2
import wk1.g_2

interface IxbeNorIndustryNestedDao : g_2
{
    fun insert(model: IxbeNorIndustryNestedDaoModel)
    fun getAll() : c_2<IxbeNorIndustryNestedDaoModel>
    // value_ comes before displayValue, and both must match.
    fun findByValue(value_: String,displayValue:String) : c_2<IxbeNorIndustryNestedDaoModel>
    // Returns the entries whose parentValue equals the argument.
    fun findByParentValue(parentValue: String) : c_2<IxbeNorIndustryNestedDaoModel>
    /**
     * Delete all
     */
    fun deleteAll()

}
