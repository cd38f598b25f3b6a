/*
 * Seeks a boolean transition to a given time and reports its duration rounded up to milliseconds,
 * or zero when missing.
 */
package app.animation.wrappers

import s2.c_2
import u2.a_2

class BooleanTransitionWrapper(
    val animation: c_2
) : AnimationValueSource<c_2, a_2> {
    /**
     * Evaluated once: when animation.a().a() is false, updatePlayTime later seeks from false to
     * true, otherwise from true to false.
     */
    val currentState = if (animation.a().a()) a_2.b.b() else a_2.b.a()

    override val durationMillis: Long
        get() = animation.b()?.d()?.toMillis() ?: 0L

    fun updatePlayTime(animationTimeNanos: Long) {
        val transition = animation.a()
        val (initialState, targetState) = currentState.toBooleanPair()
        transition.f(initialState, targetState, animationTimeNanos)
    }

    private fun a_2.toBooleanPair(): Pair<Boolean, Boolean> =
        if (this == a_2.b.a()) false to true else true to false
}
