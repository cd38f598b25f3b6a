package app.matches.adapters

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executors

object AsyncDifferFactory {
    /**
     * Each call creates its own two-thread pool, with named threads, for diffing off the main
     * thread.
     */
    fun <T> createDiffer(diffCalllback: DiffUtil.ItemCallback<T>): AsyncDifferConfig<T> {
        val threadPoolExecutor = Executors.newFixedThreadPool(2, NamedThreadFactory(BackgroundThreadFactory()))

        return AsyncDifferConfig.Builder<T>(diffCalllback)
            .setBackgroundThreadExecutor(threadPoolExecutor)
            .build()
    }
}
