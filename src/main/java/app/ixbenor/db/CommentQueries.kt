/*
 * Reads and writes the alias-record table, with Transacter for grouping writes into transactions.
 */
package app.ixbenor.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface CommentQueries : Transacter {
    fun deleteAll()
    fun insert(record: AliasRecord)
    fun findByValues(value: String, tags: String): Query<AliasRecord>
    fun selectAll(): Query<AliasRecord>
}
