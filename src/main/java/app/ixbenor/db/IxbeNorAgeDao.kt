package app.ixbenor.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorAgeDao : Transacter {

    fun deleteAll()

    fun insert(model: IxbeNorAgeDaoModel)

    /**
     * Arguments are value_ first, then displayValue, reversed from the model's field order.
     */
    fun observeByValues(value_: String, displayValue: String): Query<IxbeNorAgeDaoModel>

    /** Every stored age option, for the partner preference's age range (IxbeNorDaoWrapper). */
    fun observeAll(): Query<IxbeNorAgeDaoModel>

}
