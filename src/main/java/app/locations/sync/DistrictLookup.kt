/*
 * Entry lookup that adds a query for districts under a parent value.
 */
package app.locations.sync

import dao.BaseDao
import model.Entry

interface DistrictLookup: BaseDao<Entry, String> {
    suspend fun findDistrictsByCity(parentValue: String): List<Entry>
}
