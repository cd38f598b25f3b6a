/*
 * Gives access to the stored countries: read all, search, clear and insert. Being a Transacter, it
 * lets callers run deleteAll and a series of inserts in one transaction.
 */
package ixbenor

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorCountryDao : Transacter {
    fun getAll(): Query<IxbeNorCountry>

    fun searchByValue(value_: String, displayValue: String): Query<IxbeNorCountry>

    fun deleteAll()
    fun insert(country: IxbeNorCountry)
}
