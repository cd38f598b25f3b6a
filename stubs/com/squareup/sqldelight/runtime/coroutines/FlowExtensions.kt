/*
 * Stand-in for SQLDelight 1.x's coroutines extensions (com.squareup.sqldelight:coroutines-extensions, not served
 * here): a query as a flow, as the engagement database's DAOs call it.
 */
package com.squareup.sqldelight.runtime.coroutines

import com.squareup.sqldelight.Query
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Emits this query at once, and again each time a write notifies it. */
fun <T : Any> Query<T>.asFlow(): Flow<Query<T>> = flow {
    val changed = Channel<Unit>(Channel.CONFLATED)
    val listener = object : Query.Listener {
        override fun queryResultsChanged() {
            changed.trySend(Unit)
        }
    }
    addListener(listener)
    try {
        emit(this@asFlow)
        for (ignored in changed) emit(this@asFlow)
    } finally {
        removeListener(listener)
    }
}
