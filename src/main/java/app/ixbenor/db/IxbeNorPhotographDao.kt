/*
 * Lets callers clear and insert photograph models, with Transacter to group these writes.
 */
package app.ixbenor.db

import com.squareup.sqldelight.Transacter

interface IxbeNorPhotographDao : Transacter {

    fun deleteAll()

    fun insert(model: IxbeNorPhotographDaoModel)

}
