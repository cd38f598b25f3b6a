package app.relationship.cta3

/**
 * Held while a call-to-action animation plays, so that state changes wait for it to end.
 */
interface AnimationLock {
    fun isLocked(): Boolean

    fun lock()

    fun release()
}
