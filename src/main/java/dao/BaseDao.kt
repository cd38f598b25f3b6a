package dao

/**
 * A store of [T] records looked up by a [K] key. Every store replaces its records in one go;
 * the other operations are there for the stores whose table can answer them: a store over a
 * table without a lookup finds nothing, and one without a listing lists nothing.
 */
interface BaseDao<T, K> {

    /** Drops every stored record and keeps [entries] instead, in order. */
    suspend fun replaceAll(entries: List<T>)

    fun findById(id: K): T? = null

    fun getById(id: K): T? = null

    suspend fun getAll(): List<T> = emptyList()

    /** deleteAll and clearAll are one operation; each store names it one way or the other. */
    suspend fun deleteAll(): Unit = clearAll()

    suspend fun clearAll(): Unit = deleteAll()
}
