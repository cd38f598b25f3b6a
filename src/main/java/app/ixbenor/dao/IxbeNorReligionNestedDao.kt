/*
 * Declares storage for religion rows that carry a parentValue. It offers the widest set of lookups
 * among these DAOs, and each returns a SQLDelight Query.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorReligionNestedDao : Transacter
{
    fun insert(model: IxbeNorReligionNestedDaoModel)
    fun getAll() : Query<IxbeNorReligionNestedDaoModel>
    // Matches on value_ and displayValue, ignoring parentValue.
    fun findByValue(value_: String,displayValue:String) : Query<IxbeNorReligionNestedDaoModel>
    // Filters by parentValue alone.
    fun findByParentValue(parentValue: String) : Query<IxbeNorReligionNestedDaoModel>
    // Takes all three fields of the nested model.
    fun findByAllValues(parentValue: String, value_:String,displayValue:String) : Query<IxbeNorReligionNestedDaoModel>
    /**
     * Delete all
     */
    fun deleteAll()

}
