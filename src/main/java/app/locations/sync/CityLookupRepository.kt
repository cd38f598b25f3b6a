/*
 * Serves city Entry lookups from IxbeNorDistrictDao rows and converts each row through
 * toCityModel.
 */
package app.locations.sync

import model.Entry
import ixbenor.IxbeNorDistrictDao

class CityLookupRepository(
    private val queries: IxbeNorDistrictDao
): CityLookup {
    override fun findById(id: String): Entry? {
        // The id is passed as both searchByValue arguments. The method returns null when no row
        // matches.
        return queries.searchByValue(id, id).executeAsOneOrNull()?.toCityModel()
    }

    override suspend fun findCitiesByState(parentValue: String): List<Entry>  =
        queries.getByParentValue(parentValue).executeAsList().map { it.toCityModel() }


    override suspend fun getAll(): List<Entry>  =
        queries.getAll().executeAsList().map { it.toCityModel() }


    /**
     * This deletes only the rows behind this lookup.
     */
    override suspend fun deleteAll() {
        queries.deleteAll()
    }
}
