package app.ixbenor.dao

import com.squareup.sqldelight.Transacter as g_2

interface IxbeNorIncomeRangeFromDao : g_2
{
    // Adds one model. deleteAll removes every stored model, not just a subset.
    fun insert(model: IxbeNorIncomeRangeFromDaoModel)
    /**
     * Delete all
     */
    fun deleteAll()

}
