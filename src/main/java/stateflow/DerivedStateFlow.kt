package stateflow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A StateFlow computed from others: its value is computed by [compute] on each read, and
 * collectors get the distinct values of [updates], which must compute the same thing.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
fun <T> derivedStateFlow(compute: () -> T, updates: Flow<T>): StateFlow<T> = object : StateFlow<T> {
    override val value: T get() = compute()
    override val replayCache: List<T> get() = listOf(compute())
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        updates.distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}
