/*
 * Models the screens a realtime session flow can show, as a sealed set so an exhaustive `when`
 * over it must handle each case. Request and start states carry callbacks for the screen to
 * invoke, and the feedback state carries details of the ended session.
 */
package com.zaltedor.realtime_services.session

import bluetick.BlueTickViewModel
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.routes.realtime_communication.SessionParams

sealed interface SessionScreen {
    data object Init : SessionScreen

    data object CloseSessionScreen : SessionScreen

    /**
     * acceptRequest is handed a callback that may return a BlueTickViewModel or null, and
     * rejectRequest takes nothing.
     */
    data class SessionRequestScreenState(
        val teldetraId: String,
        val teldetraName: String,
        val teldetraDisplayPhoto: String,
        val mode: Mode,
        val acceptRequest: (onSessionAccepted: () -> BlueTickViewModel?) -> Unit,
        val rejectRequest: () -> Unit
    ) : SessionScreen

    data class SessionStarting(
        val teldetraName: String,
        val teldetraDisplayPhoto: String,
        val mode: Mode
    ) : SessionScreen

    /**
     * The chat, audio and video start states hold identical fields, so only the subtype selects
     * which session UI runs.
     */
    data class StartChatSession(
        val initParams: SessionParams.Initialize,
        val endSession: () -> Unit
    ) : SessionScreen

    data class StartAudioCallSession(
        val initParams: SessionParams.Initialize,
        val endSession: () -> Unit
    ) : SessionScreen

    data class StartVideoCallSession(
        val initParams: SessionParams.Initialize,
        val endSession: () -> Unit
    ) : SessionScreen

    /**
     * sessionEndReason reuses the ended-state reason from CommunicationSessionStateHolder.
     */
    data class ShowFeedbackScreen(
        val teldetraId: String,
        val conversationId: String,
        val teldetraName: String,
        val teldetraDisplayPhoto: String,
        val mode: Mode,
        val wasFreeSession: Boolean,
        val sessionEndReason: CommunicationSessionStateHolder.SessionState.SessionEnded.Reason,
    ) : SessionScreen
}
