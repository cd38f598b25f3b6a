/*
 * BaseDao contract over Entry that lists the children of a parent value; sync just calls BaseDao's
 * own.
 */
package app.ixbenor.cache

import dao.BaseDao
import model.Entry

interface ParentListSource : BaseDao<Entry, String> {
    suspend fun listChildren(parentValue: String): List<Entry>

    override suspend fun sync() {
        super.sync()
    }
}
