/*
 * Builds a linked chain of steps. Each ViewAnimatorBuilder holds its own animators and timing,
 * prev points back to the step it follows, and next points forward to the step played after it.
 * AnimationBuilder is the handle for one group of views: it collects ObjectAnimators into its step
 * and forwards timing calls to that step. start() on any handle walks prev back to the first step.
 * Each step's AnimatorSet end listener runs its end action and then plays next, so the steps run
 * in order.
 */
package animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View

/**
 * A fluent chain of view animations. `animate(views)` starts a step; the views of a step animate
 * together (add more with [AnimationBuilder.andAnimate]); [AnimationBuilder.thenAnimate] begins
 * the next step, which plays when the step before it ends. Duration, delay, interpolator and the
 * end action belong to the step. `start()` plays the chain from its first step; a step that has
 * started is not started again.
 */
class ViewAnimatorBuilder private constructor(private val prev: ViewAnimatorBuilder?) {

    private val builders = mutableListOf<AnimationBuilder>()
    /**
     * Only one follower is kept. Calling thenAnimate twice on the same step replaces the earlier
     * follower.
     */
    private var next: ViewAnimatorBuilder? = null
    private var duration = DEFAULT_DURATION
    private var startDelay = 0L
    private var interpolator: TimeInterpolator? = null
    private var onStop: (() -> Unit)? = null
    private var onStart: (() -> Unit)? = null
    /**
     * play() copies this to every ValueAnimator of the step. At 0, each animator plays once.
     */
    private var repeatCount = 0
    private var repeatMode = ValueAnimator.RESTART
    /**
     * Once set, play() returns at once, so a second start() does not replay the step or its
     * followers.
     */
    private var started = false

    internal fun addAnimationBuilder(views: Array<out View>): AnimationBuilder =
        AnimationBuilder(this, views).also { builders += it }

    /**
     * The new step is linked back to this one, so start() called on it reaches this step first.
     */
    fun thenAnimate(vararg views: View): AnimationBuilder {
        val nextStep = ViewAnimatorBuilder(this)
        next = nextStep
        return nextStep.addAnimationBuilder(views)
    }

    fun duration(millis: Long) = apply { duration = millis }
    fun startDelay(millis: Long) = apply { startDelay = millis }
    fun interpolator(value: TimeInterpolator) = apply { interpolator = value }

    /** Runs when this step's animations end. */
    fun onStop(action: () -> Unit) = apply { onStop = action }
    fun onEnd(action: () -> Unit) = onStop(action)
    fun onStart(action: () -> Unit) = apply { onStart = action }
    fun repeatCount(count: Int) = apply { repeatCount = count }
    fun repeatMode(mode: Int) = apply { repeatMode = mode }
    fun withEndAction(action: () -> Unit) = onStop(action)

    /**
     * Recurses through prev to the first step. Calling start() on a later step still plays the
     * whole chain from the beginning.
     */
    fun start(): ViewAnimatorBuilder {
        if (prev != null) prev.start() else play()
        return this
    }

    private fun play() {
        if (started) return
        started = true
        val set = AnimatorSet()
        // Every view group of the step goes into one set, so all of them start together.
        val animators = builders.flatMap { it.animators }
        animators.filterIsInstance<ValueAnimator>().forEach { it.repeatCount = repeatCount; it.repeatMode = repeatMode }
        set.playTogether(animators)
        // An AnimatorSet's duration overrides the duration of each child animator, so every view
        // in the step shares it.
        set.duration = duration
        set.startDelay = startDelay
        interpolator?.let { set.interpolator = it }
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                onStart?.invoke()
            }

            // next is read only when the step ends, so a thenAnimate added after start() but
            // before that end still plays.
            override fun onAnimationEnd(animation: Animator) {
                onStop?.invoke()
                next?.play()
            }
        })
        set.start()
    }

    /** The animations of one group of views in a step. */
    class AnimationBuilder internal constructor(
        private val viewAnimator: ViewAnimatorBuilder,
        private val views: Array<out View>,
    ) {
        internal val animators = mutableListOf<Animator>()
        private var inDp = false

        /**
         * Adds one ObjectAnimator per view. An empty values array adds nothing.
         */
        private fun property(name: String, values: FloatArray) = apply {
            if (values.isNotEmpty()) views.forEach { view ->
                val scaled = if (inDp && name.startsWith("translation")) FloatArray(values.size) { values[it] * view.resources.displayMetrics.density } else values
                animators += ObjectAnimator.ofFloat(view, name, *scaled)
            }
        }

        /** The values of the translations that follow are in dp. */
        fun dp() = apply { inDp = true }
        fun translationX(vararg values: Float) = property("translationX", values)
        fun translationY(vararg values: Float) = property("translationY", values)
        fun rotation(vararg values: Float) = property("rotation", values)

        fun alpha(vararg values: Float) = property("alpha", values)

        fun fadeIn() = alpha(0f, 1f)
        fun fadeOut() = alpha(1f, 0f)
        fun fade() = fadeIn()

        /** Scales both axes through the values; with none, the views shrink away. */
        fun scale(vararg values: Float): AnimationBuilder {
            // scale() with no values animates both scaleX and scaleY from 1 to 0.
            val scale = if (values.isEmpty()) floatArrayOf(1f, 0f) else values
            return property("scaleX", scale).property("scaleY", scale)
        }

        /**
         * These setters change the whole step, so two view groups in one step cannot have
         * different timings. The last call wins.
         */
        fun duration(millis: Long) = apply { viewAnimator.duration(millis) }
        fun startDelay(millis: Long) = apply { viewAnimator.startDelay(millis) }
        fun delay(millis: Long) = startDelay(millis)
        fun interpolator(value: TimeInterpolator) = apply { viewAnimator.interpolator(value) }
        fun onStop(action: () -> Unit) = apply { viewAnimator.onStop(action) }
        fun onEnd(action: () -> Unit) = onStop(action)
        fun onStart(action: () -> Unit) = apply { viewAnimator.onStart(action) }
        fun repeatCount(count: Int) = apply { viewAnimator.repeatCount(count) }
        fun repeatMode(mode: Int) = apply { viewAnimator.repeatMode(mode) }

        /** More views that animate in this same step. */
        fun andAnimate(vararg views: View): AnimationBuilder = viewAnimator.addAnimationBuilder(views)
        /**
         * This alias and the next two all add another group to the same step, just as andAnimate
         * does.
         */
        fun withView(vararg views: View) = andAnimate(*views)
        fun andWith(vararg views: View) = andAnimate(*views)
        fun target(vararg views: View) = andAnimate(*views)

        fun thenAnimate(vararg views: View): AnimationBuilder = viewAnimator.thenAnimate(*views)
        fun then(vararg views: View) = thenAnimate(*views)

        /**
         * Plays from the first step, whichever handle it is called on.
         */
        fun start(): ViewAnimatorBuilder = viewAnimator.start()
    }

    companion object {
        /**
         * In milliseconds, for any step that sets no duration.
         */
        private const val DEFAULT_DURATION = 300L

        @JvmStatic
        fun animate(vararg views: View): AnimationBuilder = ViewAnimatorBuilder(null).addAnimationBuilder(views)
    }
}
