/*
 * The image-record table: wipe it, insert, look up by value and tags, or read all, grouped through
 * Transacter.
 */
package app.ixbenor.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface TagQueries : Transacter {
    fun deleteAll()
    fun insert(record: ImageRecord)
    fun findByValues(value: String, tags: String): Query<ImageRecord>
    fun selectAll(): Query<ImageRecord>
}
