package app.animation.wrappers

private val interruptionHandlingFeatures = listOf("TransformOriginInterruptionHandling")

/**
 * Milliseconds to nanoseconds, so 3 becomes 3_000_000; toMillis reverses it.
 */
fun Long.toNanos() = this * 1_000_000

// Rounds up to whole milliseconds.
fun Long.toMillis() = (this + 999999) / 1_000_000
