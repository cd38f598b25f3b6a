/*
 * Keeps a three-level location tree in three tables, each reached through its own DAO, and reads
 * back only the top level. For each StateEntry, the rebuild inserts one top-level row, one
 * IxbeNorState row per group and one IxbeNorDistrict row per entry. List fields are stored as JSON
 * text through JsonCodec, and each child row also stores its parent's encoded parentValues.
 */
package app.locations.sync

import app.profile.options.JsonCodec
import model.AliasEntry
import locationmodel.StateEntry
import ixbenor.IxbeNorCountryDao
import ixbenor.IxbeNorDistrict
import ixbenor.IxbeNorDistrictDao
import ixbenor.IxbeNorState
import ixbenor.IxbeNorStateDao

class LocationQueriesRepository(
    private val queries: IxbeNorCountryDao,
    private val queriesState: IxbeNorStateDao,
    private val queriesDistrict: IxbeNorDistrictDao
) : LocationQueriesStore {

    // Clears all three tables and rebuilds them from the given tree
    override suspend fun replaceStatesTree(states : List<StateEntry>) {
        // The wipe and the rebuild both run inside one transaction block on the top-level DAO, and
        // the nested blocks below run within it.
        queries.transaction {
            queries.deleteAll()
            queriesState.deleteAll()
            queriesDistrict.deleteAll()

            // An empty list leaves all three tables empty.
            states.forEach { stateEntry ->

                queries.insert(stateEntry.toEntity())

                // One nested transaction per state wraps all of its group rows, and one per group
                // wraps that group's district rows.
                queriesState.transaction {
                    // A group row stores the group's value, the group's own parentValues as JSON
                    // and the owning state's parentValues as JSON.
                    stateEntry.groups.forEach { groupEntry ->
                        val state = IxbeNorState(
                            groupEntry.value,
                            JsonCodec.encode(groupEntry.parentValues),
                            JsonCodec.encode(stateEntry.parentValues)
                        )

                        queriesState.insert(state)

                        queriesDistrict.transaction {
                            // A district row stores the entry's displayValue, its values as JSON
                            // and the owning group's parentValues as JSON.
                            groupEntry.entries.forEach { entry ->
                                val district = IxbeNorDistrict(
                                    entry.displayValue,
                                    JsonCodec.encode(entry.values),
                                    JsonCodec.encode(groupEntry.parentValues)
                                )

                                queriesDistrict.insert(district)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun findById(id: String): AliasEntry? {
        // The same id fills both searchByValue arguments, and the result is null when no top-level
        // row matches.
        return queries.searchByValue(id, id).executeAsOneOrNull()?.toModel()
    }

    override suspend fun getAll(): List<AliasEntry> {
        // Only top-level rows are returned. Group and district rows are read through
        // DistrictLookupRepository and CityLookupRepository.
        return queries.getAll().executeAsList().map { it.toModel() }
    }

    override suspend fun deleteAll() {
        // This clears all three levels, not only the top-level table that this store reads.
        queries.deleteAll()
        queriesState.deleteAll()
        queriesDistrict.deleteAll()
    }
}
