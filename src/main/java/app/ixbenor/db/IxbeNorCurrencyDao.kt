/*
 * Declares SQLDelight storage of currency models: clear all, insert one, observe every row.
 */
package app.ixbenor.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorCurrencyDao : Transacter {

    fun deleteAll()

    fun insert(model: IxbeNorCurrencyDaoModel)

    fun observeAll(): Query<IxbeNorCurrencyDaoModel>
}
