/*
 * Suspendable unit of work started through run; ConnectUnlockRepository implements it.
 */
package connect.unlock

interface Action {
    suspend fun run()
}
