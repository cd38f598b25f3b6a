/*
 * Declares SQLDelight storage for children models: delete all, insert one, observe all or by
 * value_ and displayValue.
 */
package app.ixbenor.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorChildrenDao : Transacter {

    fun deleteAll()

    fun insert(model: IxbeNorChildrenDaoModel)

    fun observeByValues(value_: String, displayValue: String): Query<IxbeNorChildrenDaoModel>

    fun observeAll(): Query<IxbeNorChildrenDaoModel>
}
