/*
 * Asks ActivityManager how important this process is, to tell whether the app is showing.
 */
package app.state

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context

object AppStateUtil {
    /** Whether one of the app's screens is showing. */
    fun isAppInForeground(context: Context): Boolean {
        val state = RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(state)
        // Lower importance values rank higher, so both foreground and visible processes pass.
        return state.importance <= RunningAppProcessInfo.IMPORTANCE_VISIBLE
    }
}
