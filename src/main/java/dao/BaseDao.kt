package dao

/**
 * A store of [T] records looked up by a [K] key. Every store replaces its records in one go;
 * the other operations are there for the stores whose table can answer them: a store over a
 * table without a lookup finds nothing, and one without a listing lists nothing.
 */
interface BaseDao<T, K> {

    /**
     * Drops every stored record and keeps [entries] instead, in order. A store whose records
     * another store writes (nested options, the location tree) leaves this as it is.
     */
    suspend fun replaceAll(entries: List<T>) = Unit

    fun findById(id: K): T? = null

    fun getById(id: K): T? = null

    suspend fun getAll(): List<T> = emptyList()

    suspend fun findAll(): List<T> = getAll()

    /** Brings the store up to date with its source; the stores here hold what they were given. */
    suspend fun sync() = Unit

    /** deleteAll and clearAll are one operation, each store names it one way or the other: keeping no records. */
    suspend fun deleteAll(): Unit = replaceAll(emptyList())

    suspend fun clearAll(): Unit = deleteAll()
}
