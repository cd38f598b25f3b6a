package cta.scene

/** A CTA scene whose running action can be stopped when the scene is released. */
interface Stoppable {
    fun stop()
}
