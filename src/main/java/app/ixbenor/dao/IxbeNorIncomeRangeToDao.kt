package app.ixbenor.dao

import wk1.g_2

interface IxbeNorIncomeRangeToDao : g_2 {
    /**
     * Delete all
     */
    fun deleteAll()

    /**
     * Adds one model. deleteAll removes every stored model, not just a subset.
     */
    fun insert(model: IxbeNorIncomeRangeToDaoModel)
}
