package com.zalvara.android.utils

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The app's coroutine dispatchers: network IO and disk IO on the app's executor pools,
 * computation, and the main thread. [io] is the network IO pool.
 */
data class AppCoroutineDispatchers(
    val networkIO: CoroutineDispatcher,
    val diskIO: CoroutineDispatcher,
    val computation: CoroutineDispatcher,
    val main: CoroutineDispatcher,
) {
    val io: CoroutineDispatcher get() = networkIO

    /** [io] as the sub-app's view models call it. */
    fun io(): CoroutineDispatcher = networkIO
}
