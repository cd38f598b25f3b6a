package app.ixbenor.dao

import wk1.g_2

interface IxbeNorIncomeRangeFromDao : g_2
{
    // Adds one model. deleteAll removes every stored model, not just a subset.
    fun insert(model: IxbeNorIncomeRangeFromDaoModel)
    /**
     * Delete all
     */
    fun deleteAll()

}
