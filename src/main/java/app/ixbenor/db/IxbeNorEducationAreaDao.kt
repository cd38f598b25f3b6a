/*
 * Lets callers clear and insert education-area models inside Transacter transactions.
 */
package app.ixbenor.db

import com.squareup.sqldelight.Transacter

interface IxbeNorEducationAreaDao : Transacter {

    fun deleteAll()

    fun insert(model: IxbeNorEducationAreaDaoModel)
}
