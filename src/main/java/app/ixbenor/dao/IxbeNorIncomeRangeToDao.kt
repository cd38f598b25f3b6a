package app.ixbenor.dao

import com.squareup.sqldelight.Transacter as g_2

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
