package cta.scene

/**
 * A scene finder whose scene has an animation to play once its scene is shown; the scene holder
 * calls play() on the last finder that implements it, and dismiss() when its scene gives way to the
 * next. Finders with nothing to play or stop keep the defaults.
 */
interface AnimationPlayable {
    fun play() {}
    fun dismiss() {}

    /** The inbox CTA scene's name for stopping the animation when a new scene replaces this one. */
    fun cancelAnimation() = dismiss()
}
