package app.ixbenor.dao

import com.squareup.sqldelight.Query as c_2
import com.squareup.sqldelight.Transacter as g_2

interface IxbeNorReligionNestedDao : g_2
{
    fun insert(model: IxbeNorReligionNestedDaoModel)
    fun getAll() : c_2<IxbeNorReligionNestedDaoModel>
    // value_ comes before displayValue, and both must match.
    fun findByValue(value_: String,displayValue:String) : c_2<IxbeNorReligionNestedDaoModel>
    // Returns the entries whose parentValue equals the argument.
    fun findByParentValue(parentValue: String) : c_2<IxbeNorReligionNestedDaoModel>
    // Argument order is parentValue, then value_, then displayValue; all three must match.
    fun findByAllValues(parentValue: String, value_:String,displayValue:String) : c_2<IxbeNorReligionNestedDaoModel>
    /**
     * Delete all
     */
    fun deleteAll()

}
