/*
 * Declares SQLDelight storage for diet models; extending Transacter lets callers group deleteAll
 * and insert calls in one transaction.
 */
package app.ixbenor.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorDietDao : Transacter {

    fun deleteAll()

    fun insert(model: IxbeNorDietDaoModel)

    fun observeAll(): Query<IxbeNorDietDaoModel>

    fun observeByValues(value_: String, displayValue: String): Query<IxbeNorDietDaoModel>
}
