package ixbenor

import com.squareup.sqldelight.Query as c_2
import com.squareup.sqldelight.Transacter as g_2

interface IxbeNorCountryDao : g_2 {
    fun getAll(): c_2<IxbeNorCountry>

    /**
     * The search takes both the value and the display text.
     */
    fun searchByValue(value_: String, displayValue: String): c_2<IxbeNorCountry>

    fun deleteAll()
    fun insert(country: IxbeNorCountry)
}
