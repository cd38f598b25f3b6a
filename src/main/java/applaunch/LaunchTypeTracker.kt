package applaunch

import com.zalvara.android.tracking.LaunchType

/** How the current session of the app was opened. */
object LaunchTypeTracker {
    private val launchType = LaunchType.DIRECT

    fun currentLaunchType(): LaunchType = launchType
}
