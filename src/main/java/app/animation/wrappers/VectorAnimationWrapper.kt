/*
 * Builds one vectorized animation at construction, with both state values taken from
 * animation.b().o(), and reports its duration rounded up to milliseconds.
 */
package app.animation.wrappers

import n0.d_2
import n0.l0_2
import n0.n_2
import s2.a_2
import u2.b_2

class VectorAnimationWrapper<T, V: n_2>(
    val animation: a_2<T, V>
) : AnimationValueSource<a_2<T, V>, b_2<T>> {
    val state: b_2<T> = b_2(
        animation.b().o(),
        animation.b().o()
    )
    private val value: T = animation.d().value
    /**
     * Must stay below state, since property initializers run in declaration order.
     */
    private val vectorizedAnimation = createVectorizedAnimation()
    private fun createVectorizedAnimation(): l0_2<T, V> = d_2.a(
        animation.c(),
        animation.b().n(),
        state.a(),
        state.b(),
        animation.b().p()
    )

    override val durationMillis: Long
        get() = vectorizedAnimation.c().toMillis()
}
