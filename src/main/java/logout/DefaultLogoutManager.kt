package logout

import app.logging.Logger2
import session.LogoutListener
import session.SyncTask

/**
 * Default implementation of [LogoutManager] that executes logout operations
 * from both blocking ([logoutProcessors]) and coroutine-based ([logoutSuspendProcessors]) processors.
 *
 * @param logoutProcessors Non-suspending logout listeners that implement [LogoutListener].
 * @param logoutSuspendProcessors Suspending logout tasks that implement [SyncTask].
 */

class DefaultLogoutManager(
    private val logger: Logger2,
    private val logoutProcessors: List<LogoutListener>,
    private val logoutSuspendProcessors: List<SyncTask>
) : LogoutManager {
    /**
     * Tasks run one after another in list order, each waiting for the previous one. A throwing
     * task stops the rest.
     */
    override suspend fun logoutSuspend() {
        logoutSuspendProcessors.forEach { task ->
            logger.logMessage(
                "ProcessLogoutBlocking",
                "${task::class.simpleName} triggered"
            )
            task.execute()
        }
    }

    /**
     * Runs only the blocking listeners, in list order, and never the suspend tasks. A throwing
     * listener stops the rest.
     */
    override fun invoke() {
        logoutProcessors.forEach { listener ->
            logger.logMessage(
                "ProcessLogout",
                "${listener::class.simpleName} triggered"
            )
            listener.logout()
        }
    }
}
