/*
 * Reports one animation's nanosecond duration as milliseconds, rounded up, so 1 ns gives 1 ms.
 */
package app.animation.wrappers

import s2.j_2
import u2.b_2

class SimpleAnimationWrapper<T>(val animation: j_2<T>) : AnimationValueSource<j_2<T>, b_2<T>> {
    private val state: b_2<T> = b_2(animation.a().a(), animation.a().c())

    override val durationMillis: Long
        get() = animation.a().d().toMillis()
}
