/*
 * Declares storage for industry rows that also carry a parentValue. Each lookup returns a
 * SQLDelight Query, which runs when the caller executes it.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorIndustryNestedDao : Transacter
{
    fun insert(model: IxbeNorIndustryNestedDaoModel)
    fun getAll() : Query<IxbeNorIndustryNestedDaoModel>
    // Takes value_ and displayValue; parentValue plays no part in this lookup.
    fun findByValue(value_: String,displayValue:String) : Query<IxbeNorIndustryNestedDaoModel>
    // Filters by parentValue only.
    fun findByParentValue(parentValue: String) : Query<IxbeNorIndustryNestedDaoModel>
    /**
     * Delete all
     */
    fun deleteAll()

}
