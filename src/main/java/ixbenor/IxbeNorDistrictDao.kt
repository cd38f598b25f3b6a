/*
 * Gives access to the stored districts, with the same operations as the country DAO plus a lookup
 * by parentValue. Being a Transacter, it lets deleteAll and a batch of inserts run in one
 * transaction.
 */
package ixbenor

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorDistrictDao : Transacter {
    fun getAll(): Query<IxbeNorDistrict>

    fun searchByValue(value_: String, displayValue: String): Query<IxbeNorDistrict>

    fun getByParentValue(parentValue: String): Query<IxbeNorDistrict>

    fun deleteAll()
    fun insert(district: IxbeNorDistrict)
}
