/*
 * The key-value option table: wipe it, insert, look up by key and value, or read all, as Query
 * objects.
 */
package app.ixbenor.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorLinkDao : Transacter {
    fun deleteAll()
    fun insert(model: IxbeNorLinkDaoModel)
    fun observeByValues(key: String, value: String): Query<IxbeNorLinkDaoModel>
    fun selectAll(): Query<IxbeNorLinkDaoModel>
}
