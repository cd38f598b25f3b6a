/*
 * Declares SQLDelight storage for residency status models: delete all, insert one, observe every
 * row or rows matching value_ and displayValue.
 */
package app.ixbenor.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorResidencyStatusDao : Transacter {

    fun deleteAll()

    fun insert(model: IxbeNorResidencyStatusDaoModel)

    fun observeByValues(value_: String, displayValue: String): Query<IxbeNorResidencyStatusDaoModel>

    fun observeAll(): Query<IxbeNorResidencyStatusDaoModel>
}
