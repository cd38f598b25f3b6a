/*
 * Declares SQLDelight storage for education models: delete all, insert one, observe all or rows
 * matching value_ and displayValue.
 */
package app.ixbenor.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorEducationDao : Transacter {

    fun deleteAll()

    fun insert(model: IxbeNorEducationDaoModel)

    fun observeAll(): Query<IxbeNorEducationDaoModel>

    fun observeByValues(value_: String, displayValue: String): Query<IxbeNorEducationDaoModel>
}
