package app.ixbenor.cache

import com.squareup.sqldelight.Query

/** The rows of a query, in its order. */
internal fun <T : Any> Query<T>.asList(): List<T> = executeAsList()

/** The one row of a query, or null when it has none. */
internal fun <T : Any> Query<T>.asSingleOrNull(): T? = executeAsOneOrNull()
