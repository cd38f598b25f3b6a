package app.datastore

/**
 * Reads values of type [T].
 */
interface DataStoreSource<T> {
    /** Reads the current value */
    suspend fun readValue(): T
}
