/*
 * Declares a single suspending operation that runs a compliments sync.
 */
package app.compliments.sync

interface ComplimentsUseCase {
    suspend fun execute()
}
