/*
 * Entry lookup that adds a query for cities under a parent value.
 */
package app.locations.sync

import dao.BaseDao
import model.Entry

interface CityLookup : BaseDao<Entry, String> {
    suspend fun findCitiesByState(parentValue: String) : List<Entry>
}
