package database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import model.Entry

/** The queries of an option list table of MasterDatabase whose rows are entries (an option and its tags). */
interface EntryQueries : Transacter {
    fun selectAll(): Query<Entry>
    fun insert(model: Entry)
    fun deleteAll()
}
