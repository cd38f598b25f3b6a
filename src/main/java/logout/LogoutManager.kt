/*
 * Defines logout as a plain invoke plus a suspending logoutSuspend variant.
 */
package logout

interface LogoutManager {
    fun invoke()
    suspend fun logoutSuspend()
}
