/*
 * Declares SQLDelight storage for disability models: delete all, insert one, observe all or only
 * rows matching value_ and displayValue.
 */
package app.ixbenor.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorDisabilityDao : Transacter {

    fun deleteAll()

    fun insert(model: IxbeNorDisabilityDaoModel)

    fun observeAll(): Query<IxbeNorDisabilityDaoModel>

    fun observeByValues(value_: String, displayValue: String): Query<IxbeNorDisabilityDaoModel>
}
