package app.matches.adapters

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executors

object AsyncDifferFactory {
    private val threadPoolExecutor by lazy {
        Executors.newFixedThreadPool(2, NamedThreadFactory(BackgroundThreadFactory()))
    }

    /**
     * All calls share one two-thread pool, with named threads, for diffing off the main
     * thread.
     */
    fun <T> createDiffer(diffCalllback: DiffUtil.ItemCallback<T>): AsyncDifferConfig<T> {
        return AsyncDifferConfig.Builder<T>(diffCalllback)
            .setBackgroundThreadExecutor(threadPoolExecutor)
            .build()
    }
}
