/*
 * Declares a single suspending execute() step with no arguments or result.
 */
package app.engagement.cta3

interface ComplimentStep {
    suspend fun execute()
}
