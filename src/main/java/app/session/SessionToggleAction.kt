package app.session

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the enabled flag to the CometChat manager.
 */
internal class SessionToggleAction(
    private val manager: CommSessionManager,
    private val enabled: Boolean,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Availability is set from the flag that was fixed at construction.
        manager.getCometChatManager().setAvailability(enabled)
    }
}
