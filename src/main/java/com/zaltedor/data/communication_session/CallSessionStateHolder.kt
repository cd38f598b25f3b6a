package com.zaltedor.data.communication_session

import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import kotlinx.coroutines.flow.Flow

/** A session's call as its call screen reads it: the session, the member's microphone, the sound outputs, the call's state. */
interface CallSessionStateHolder {
    val sessionStateFlow: Flow<SessionState>
    val callEffectFlow: Flow<CallSessionEffect>
    val soundOutputStateFlow: Flow<SoundOutputState>
    val callStateFlow: Flow<CallState>

    /** Whether the member's microphone is muted, and how the screen mutes or unmutes it. */
    data class CallSessionEffect(val isMuted: Boolean, val onMuteChanged: (Boolean) -> Unit)

    /** The call's sound outputs (speaker, earpiece ...) and the one in use. */
    data class SoundOutputState(val outputs: List<String>, val selected: String)

    /** Whether both sides are in the call. */
    data class CallState(val isConnected: Boolean)
}
