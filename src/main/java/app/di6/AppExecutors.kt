package app.di6

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app's thread pools: one thread for disk work, a pool for network calls, a pool for other
 * background work, one thread for relationship work (a profile's statuses are mapped, and their
 * states posted, in the order they come), and the main thread. Callers name them in several ways.
 */
class AppExecutors(
    private val diskIO: Executor = Executors.newSingleThreadExecutor(),
    private val networkIO: Executor = Executors.newFixedThreadPool(3),
    private val background: Executor = Executors.newFixedThreadPool(2),
    private val mainThread: Executor = MainThreadExecutor(),
    private val relationshipIO: Executor = Executors.newSingleThreadExecutor(),
) {
    fun diskIO(): Executor = diskIO
    fun networkIO(): Executor = networkIO
    fun mainThread(): Executor = mainThread
    fun background(): Executor = background
    fun backgroundExecutor(): Executor = background
    fun mainThreadExecutor(): Executor = mainThread
    fun getRelationshipIO(): Executor = relationshipIO

    private class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }
}
