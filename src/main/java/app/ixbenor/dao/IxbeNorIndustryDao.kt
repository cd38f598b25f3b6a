package app.ixbenor.dao

import com.squareup.sqldelight.Query as c_2
import com.squareup.sqldelight.Transacter as g_2

interface IxbeNorIndustryDao : g_2
{
    fun insert(model: IxbeNorIndustryDaoModel)
    fun getAll() : c_2<IxbeNorIndustryDaoModel>
    // Both value_ and displayValue must match, and value_ comes first.
    fun findByValue(value_: String,displayValue:String) : c_2<IxbeNorIndustryDaoModel>
    /**
     * Delete all
     */
    fun deleteAll()

}
