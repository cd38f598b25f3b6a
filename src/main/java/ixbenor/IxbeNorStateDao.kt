package ixbenor

import com.squareup.sqldelight.Query as c_2
import com.squareup.sqldelight.Transacter as g_2

interface IxbeNorStateDao : g_2 {
    fun getAll(): c_2<IxbeNorState>

    fun searchByValue(value_: String, displayValue: String): c_2<IxbeNorState>

    /**
     * This lookup is keyed by parentValue, the field that groups states.
     */
    fun getByParentValue(parentValue: String): c_2<IxbeNorState>

    fun deleteAll()
    fun insert(state: IxbeNorState)
}
