package app.ixbenor.dao

import com.squareup.sqldelight.Query as c_2
import com.squareup.sqldelight.Transacter as g_2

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
