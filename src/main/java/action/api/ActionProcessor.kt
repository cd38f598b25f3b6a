/*
 * Suspending contract that turns an action string into a string result.
 */
package action.api

interface ActionProcessor {
    suspend fun performAction(action: String) : String
}
