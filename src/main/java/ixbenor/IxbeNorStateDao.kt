/*
 * Gives access to the stored states: read all, search, look up by parentValue, clear and insert.
 * Being a Transacter, it lets deleteAll and a batch of inserts share one transaction.
 */
package ixbenor

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorStateDao : Transacter {
    fun getAll(): Query<IxbeNorState>

    fun searchByValue(value_: String, displayValue: String): Query<IxbeNorState>

    fun getByParentValue(parentValue: String): Query<IxbeNorState>

    fun deleteAll()
    fun insert(state: IxbeNorState)
}
