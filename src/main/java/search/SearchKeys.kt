package search

/** The keys of the search form's lookups. */
object SearchKeys {
    fun heightKey(): String = "height"
}
