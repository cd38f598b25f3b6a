/*
 * Declares listing, delete-all and insert for religion rows, with Transacter for transactions.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorReligionDao : Transacter
{
    // Returns a Query covering every stored religion row.
    fun getAll() : Query<IxbeNorReligionDaoModel>
    /**
     * Delete all
     */
    fun deleteAll()
    fun insert(model: IxbeNorReligionDaoModel)
}
