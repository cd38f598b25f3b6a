/*
 * The tag-record table: wipe it, insert, or look up by value and tags.
 */
package app.ixbenor.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorThreadDao : Transacter {
    fun deleteAll()
    fun insert(record: TagRecord)
    fun observeByValues(value: String, tags: String): Query<TagRecord>
}
