/*
 * Declares SQLDelight storage for relationship models: delete all, insert one, observe all or rows
 * matching value_ and displayValue.
 */
package app.ixbenor.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorRelationshipDao : Transacter {

    fun deleteAll()

    fun insert(model: IxbeNorRelationshipDaoModel)

    fun observeByValues(value_: String, displayValue: String): Query<IxbeNorRelationshipDaoModel>

    fun observeAll(): Query<IxbeNorRelationshipDaoModel>
}
