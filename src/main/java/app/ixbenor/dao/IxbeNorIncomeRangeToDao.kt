/*
 * Declares delete-all and single-model insert for income range to rows, with Transacter for
 * transactions.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Transacter

interface IxbeNorIncomeRangeToDao : Transacter {
    /**
     * Delete all
     */
    fun deleteAll()

    fun insert(model: IxbeNorIncomeRangeToDaoModel)
}
