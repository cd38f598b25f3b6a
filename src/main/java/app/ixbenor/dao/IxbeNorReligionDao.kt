package app.ixbenor.dao

import com.squareup.sqldelight.Query as c_2
import com.squareup.sqldelight.Transacter as g_2

interface IxbeNorReligionDao : g_2
{
    // Returns every stored model. deleteAll removes all of them together.
    fun getAll() : c_2<IxbeNorReligionDaoModel>
    /**
     * Delete all
     */
    fun deleteAll()
    fun insert(model: IxbeNorReligionDaoModel)
}
