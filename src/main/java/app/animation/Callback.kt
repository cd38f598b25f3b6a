package app.animation

/**
 * To notify callback
 */
interface Callback {
    /**
     * Takes no arguments, so implementations must hold any state they need.
     */
    fun call()
}
