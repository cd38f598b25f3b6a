package app.ixbenor.dao

import wk1.c_2
import wk1.g_2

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
