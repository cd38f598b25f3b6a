/*
 * Declares SQLDelight-style storage for income range from rows: inserting one model and deleting
 * all, with transactions inherited from Transacter.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Transacter

interface IxbeNorIncomeRangeFromDao : Transacter
{
    fun insert(model: IxbeNorIncomeRangeFromDaoModel)
    /**
     * Delete all
     */
    fun deleteAll()

}
