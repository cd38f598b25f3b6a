package app.matches.adapters

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Gives the threads of a background pool numbered names: "matches-diff-1", "matches-diff-2" ... */
open class DefaultThreadFactory(private val prefix: String = "matches-diff") {
    private val count = AtomicInteger()

    fun nextName(): String = "$prefix-${count.incrementAndGet()}"
}

typealias BackgroundThreadFactory = DefaultThreadFactory
typealias ThreadNameFactory = DefaultThreadFactory

/** Makes the threads of a pool, each named by [names]. */
class NamedThreadFactory(private val names: DefaultThreadFactory) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, names.nextName())
}
