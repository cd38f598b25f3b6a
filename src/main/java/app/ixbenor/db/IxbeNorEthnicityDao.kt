/*
 * Gives Transacter-backed access to ethnicity models: wipe all, insert one, and queries for every
 * row or a value_ and displayValue match.
 */
package app.ixbenor.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorEthnicityDao : Transacter {

    fun deleteAll()

    fun insert(model: IxbeNorEthnicityDaoModel)

    fun observeAll(): Query<IxbeNorEthnicityDaoModel>

    fun observeByValues(value_: String, displayValue: String): Query<IxbeNorEthnicityDaoModel>
}
