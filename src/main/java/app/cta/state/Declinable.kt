package app.cta.state

/**
 * This is the only capability here with a default body, so implementers may leave decline out.
 */
interface Declinable {
    // Does nothing unless the state handles declining itself
    fun decline() {}
}
