package app.renvania.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.runtime.coroutines.asFlow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Suspends until this query emits once as a flow and returns its single result,
 * or `null` if there is no emission or no row.
 *
 * @receiver The [Query] to run.
 * @return The single row of type [T] or `null`.
 */
internal suspend fun <T : Any> Query<T>.awaitResult(): T? {
    // asFlow emits the query immediately, so this returns after one read; more than one row
    // throws.
    return this.asFlow().firstOrNull()?.executeAsOneOrNull()
}
