package cta.scene

/**
 * A scene finder whose scene has an animation to play once its scene is shown; the scene holder
 * calls play() on the last finder that implements it. Finders with nothing to play keep the default.
 */
interface AnimationPlayable {
    fun play() {}
}
