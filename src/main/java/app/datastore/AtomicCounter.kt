package app.datastore

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counter that increments and decrements the count using Atomic Integer.
 *
 * @param initialValue initial value for the counter
 */
class AtomicCounter(initialValue: Int) {
    /**
     * Each call is one atomic step, so concurrent increments and decrements are never lost. Past
     * Int.MAX_VALUE the value wraps to Int.MIN_VALUE.
     */
    private val counter = AtomicInteger(initialValue)

    /**
     * Decrements counter and returns the new value
     *
     * @return decremented counter
     */
    fun decrementCount() = counter.decrementAndGet()

    /**
     * Gets the current value of the counter.
     *
     * @return current counter
     */
    fun getCounter() = counter.get()

    /**
     * Increments counter and returns the previous value
     *
     * @return counter before the increment
     */
    fun getAndIncrementCount() = counter.getAndIncrement()

    /**
     * Increments counter and returns the new value
     *
     * @return incremented counter
     */
    fun incrementCount() = counter.incrementAndGet()
}
