/*
 * BaseDao contract over Entry, implemented by ValueRepository, for listing children of a parent
 * and finding one by value; sync only delegates.
 */
package app.ixbenor.cache

import dao.BaseDao
import model.Entry

interface ValueListSource : BaseDao<Entry, String> {
    suspend fun listChildren(parentValue: String): List<Entry>
    fun findValue(value: String, parentValue: String): Entry?

    override suspend fun sync() {
        super.sync()
    }
}
