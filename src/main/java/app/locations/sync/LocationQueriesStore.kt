/*
 * Top-level location lookup that can also replace the whole tree.
 */
package app.locations.sync

import dao.BaseDao
import model.AliasEntry
import locationmodel.StateEntry

interface LocationQueriesStore : BaseDao<AliasEntry, String> {
    suspend fun replaceStatesTree(states: List<StateEntry>)
}
