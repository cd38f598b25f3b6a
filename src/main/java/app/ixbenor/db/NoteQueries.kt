/*
 * The note-record table: wipe it, insert, look up by value and tags, or read all, grouped through
 * Transacter.
 */
package app.ixbenor.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface NoteQueries : Transacter {
    fun deleteAll()
    fun insert(record: NoteRecord)
    fun findByValues(value: String, tags: String): Query<NoteRecord>
    fun selectAll(): Query<NoteRecord>
}
