package app.datastore

/**
 * Holds and verifies immutability of data
 * */
internal class ImmutableDataHolder<T>(
    val value: T,
    private val originalHash: Int,
    version: Int
) : DataState<T>(version) {
    /**
     * Verifies that data is not mutated.
     */
    fun verifyImmutable() {
        // Only changes that alter hashCode are caught; a mutation with an equal hash passes.
        check(
            value.hashCode() == originalHash
        ) {
            "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
        }
    }
}
