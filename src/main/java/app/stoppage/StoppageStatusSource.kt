/*
 * Functional interface whose invocation returns the current stoppage status.
 */
package app.stoppage

fun interface StoppageStatusSource {
    operator fun invoke(): StoppageStatus
}
