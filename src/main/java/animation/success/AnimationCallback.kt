/*
 * Declares one no-argument callback for the end of an animation.
 */
package animation.success

interface AnimationCallback {
	fun onAnimationEnd()
}
