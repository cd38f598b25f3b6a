package com.zaltedor.realtime_services.session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the app (or the session's screen) is in the foreground. */
interface AppForegroundWatcher {
    fun observeForeground(): Flow<Boolean>
}

/** Whether the session's screen is in the foreground: the screen reports it as it starts and stops. */
interface SessionScreenForegroundWatcher : AppForegroundWatcher {
    fun onForegroundChanged(isInForeground: Boolean)
}

class AppForegroundWatcherImpl : SessionScreenForegroundWatcher {
    private val foreground = MutableStateFlow(false)

    override fun observeForeground(): Flow<Boolean> = foreground

    override fun onForegroundChanged(isInForeground: Boolean) {
        foreground.value = isInForeground
    }
}
