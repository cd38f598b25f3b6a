/*
 * Measures an infinite transition. Each child animation's iteration length, doubled when it
 * reverses and plus its repeat delay, is computed in nanoseconds. The longest is rounded up to
 * milliseconds, and the reported duration is the larger of that and maxDuration, which is called
 * on every read.
 */
package app.animation.wrappers

import androidx.compose.animation.core.RepeatMode
import kotlin.math.max
import n0.b0_2
import n0.c0_2
import n0.n_2
import s2.g_2
import u2.b_2

class InfiniteTransitionWrapper(
    val animation: g_2,
    private val maxDuration: () -> Long
) : AnimationValueSource<g_2, b_2<Any>> {
    private val _state: b_2<Any> = b_2(0, 0)

    override val durationMillis: Long
        get() = max(longestIterationDuration, maxDuration())

    /**
     * Zero when the transition has no child animations.
     */
    val longestIterationDuration: Long
        get() = (animation.b().a().maxOfOrNull { it.getIterationDuration() } ?: 0L)
            .toMillis()

    private fun <T, V : n_2> c0_2.a_2<T, V>.getIterationDuration(): Long {
        val spec = this.j() as b0_2<T>
        // A reversing animation takes two passes per iteration.
        val multiplier = if (spec.g() == RepeatMode.Reverse) 2 else 1
        val vectorized = spec.f().a(this.l())
        val repeatDelay = vectorized.c()
        // With Reverse, e() of 300 and c() of 100 give 600 + 100 = 700 ms, which becomes
        // 700_000_000 ns.
        return (vectorized.e().toLong() * multiplier + repeatDelay).toNanos()
    }
}
