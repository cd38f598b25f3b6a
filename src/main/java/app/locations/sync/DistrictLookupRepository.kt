/*
 * Serves district Entry lookups from IxbeNorStateDao rows and converts each row through
 * toDistrictModel.
 */
package app.locations.sync

import model.Entry
import ixbenor.IxbeNorStateDao

class DistrictLookupRepository(
    private val queries : IxbeNorStateDao
): DistrictLookup {
    override fun findById(id: String): Entry? {
        // The id is passed as both searchByValue arguments. The method returns null when no row
        // matches.
        return queries.searchByValue(id, id).executeAsOneOrNull()?.toDistrictModel()
    }

    override suspend fun findDistrictsByCity(parentValue: String): List<Entry>  =
        queries.getByParentValue(parentValue).executeAsList().map { it.toDistrictModel() }


    override suspend fun getAll(): List<Entry>  =
        queries.getAll().executeAsList().map { it.toDistrictModel() }


    /**
     * This deletes only the rows behind this lookup.
     */
    override suspend fun deleteAll() {
        queries.deleteAll()
    }
}
