package ixbenor

import com.squareup.sqldelight.Query as c_2
import com.squareup.sqldelight.Transacter as g_2

/**
 * Beyond the country operations, this adds a lookup keyed by the parentValue field.
 */
interface IxbeNorDistrictDao : g_2 {
    fun getAll(): c_2<IxbeNorDistrict>

    fun searchByValue(value_: String, displayValue: String): c_2<IxbeNorDistrict>

    fun getByParentValue(parentValue: String): c_2<IxbeNorDistrict>

    fun deleteAll()
    fun insert(district: IxbeNorDistrict)
}
