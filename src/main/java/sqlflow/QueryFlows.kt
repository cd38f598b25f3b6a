/*
 * Thin wrappers that expose SQLDelight's coroutine extensions as plain functions: one turns a
 * query into a flow that emits again when the query's results are notified as changed, the other
 * maps each emission to one row.
 */
package sqlflow

import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrDefault
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

/** SQLDelight's query flows (coroutines-extensions) under the names the stores call. */
object QueryFlows {
    fun <T : Any> asFlow(query: Query<T>): Flow<Query<T>> = query.asFlow()

    /**
     * When the query returns no row, defaultValue is emitted instead, and the mapping runs on the
     * given context.
     */
    fun <T : Any> mapToOneOrDefault(flow: Flow<Query<T>>, defaultValue: T, context: CoroutineContext): Flow<T> =
        flow.mapToOneOrDefault(defaultValue, context)
}
