/*
 * A single suspending step that a chosen accept flow runs.
 */
package app.engagement.cta3

interface FlowAction {
    suspend fun run()
}
