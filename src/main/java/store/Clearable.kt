package store

/** A store the member's data is dropped from at logout. */
interface Clearable {
    suspend fun clear()
}
