package com.zaltedor.routes.realtime_communication

import android.app.Activity
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode

/** Starts a session with an astrologer: first the permissions its channel needs, then its screen. */
interface CommunicationSessionLauncher {
    /** Runs [onGranted] once the device may record (and film) for [mode]; otherwise asks for it. */
    fun requestPermissions(activity: Activity, mode: Mode, onGranted: () -> Unit)

    fun launchSession(from: Activity, initialize: SessionParams)
}
