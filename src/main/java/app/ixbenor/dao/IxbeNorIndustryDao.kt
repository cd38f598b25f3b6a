/*
 * Declares insert, list, lookup and delete-all operations for industry rows, with Transacter for
 * transactions.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorIndustryDao : Transacter
{
    fun insert(model: IxbeNorIndustryDaoModel)
    // Returns a Query over every stored industry row.
    fun getAll() : Query<IxbeNorIndustryDaoModel>
    // Takes both value_ and displayValue.
    fun findByValue(value_: String,displayValue:String) : Query<IxbeNorIndustryDaoModel>
    /**
     * Delete all
     */
    fun deleteAll()

}
