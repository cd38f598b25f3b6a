package app.datastore

/**
 * Manages data modifications in DataStore
 */
interface DataStoreEditor<T> {

    /**
     * Returns whether [currentData] should be updated.
     */
    suspend fun updateIfChanged(currentData: T): Boolean

    /**
     * Clears data
     */
    suspend fun clearData()

    /**
     * Transforms data and returns the result
     *
     * @param currentData current data
     *
     */
    suspend fun transformData(currentData: T): T
}
