package app.relationship.cta3

/** Keeps one animation of a call to action playing at a time: lock while it plays, release after. */
interface AnimationLock {
    fun isLocked(): Boolean
    fun lock()
    fun release()
}
