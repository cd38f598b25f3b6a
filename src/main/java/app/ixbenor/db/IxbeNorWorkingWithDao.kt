/*
 * Declares SQLDelight storage for working-with models: clear all, insert one, observe all or rows
 * matching value_ and displayValue.
 */
package app.ixbenor.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorWorkingWithDao : Transacter {

    fun deleteAll()

    fun insert(model: IxbeNorWorkingWithDaoModel)

    fun observeAll(): Query<IxbeNorWorkingWithDaoModel>

    fun observeByValues(value_: String, displayValue: String): Query<IxbeNorWorkingWithDaoModel>
}
