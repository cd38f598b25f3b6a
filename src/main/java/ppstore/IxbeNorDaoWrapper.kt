package ppstore

import model.Entry

/** One access point to the partner-preference option stores of the record store. */
interface IxbeNorDaoWrapper {
    /** The stored options of the preference named by [key]. */
    suspend fun loadEntries(key: String): List<Entry>
}
