/*
 * Measures the time from app start to the dr screen and stops the launch_to_dr_screen trace only
 * when that time is under the one-minute timeout. recordLaunchDuration does its work on the first
 * call only, because it clears both guard flags on every path. A loaded profile id is held
 * separately; setProfileId must run before isCurrentProfile, or the lateinit read throws.
 */
package app.startup

import app.tracking2.PerfController
import com.google.firebase.perf.util.Clock
import com.evvitix.helpers.performance_tracking.NamedPerfTrace
import com.evvitix.helpers.performance_tracking.PerfTrace
import java.util.concurrent.TimeUnit

object LaunchTracker {

  private val tag = LaunchTracker::class.simpleName
  private val drScreenTrace: PerfTrace =
    NamedPerfTrace(
      "launch_to_dr_screen"
    )

  // Default timeout 60 seconds
  private val timeoutLazy = lazy(LaunchTimeoutSupplier)
  /**
   * Evaluated on first read, which gives 60,000,000 microseconds.
   */
  private val timeoutMicros by timeoutLazy
  private var launchStartMillis: Long? = null
  private var awaitingLaunch = true
  private var tracking: Boolean = true
  private lateinit var loadedProfileId: String
  private var appStartTrace: Clock? = Clock()

  fun setProfileId(profileId: String) {
    loadedProfileId = profileId
  }

  fun isCurrentProfile(currentProfileId: String): Boolean {
    return currentProfileId == loadedProfileId
  }

  fun recordLaunchDuration() {
    // Either cleared flag makes every later call return here at once.
    if (!tracking || !awaitingLaunch) return
    // When the launch trace is skipped, nothing is measured, but the flags below are still
    // cleared.
    if (!PerfController.isLaunchTraceSkipped) {
      val appStartTimer = PerfController.appStartTrace?.getTime()
      if (appStartTimer != null) {
        // Time elapsed between the app start timer and now
        val duration = appStartTrace?.getTime()?.let { appStartTimer.getDurationMicros(it) }
        // A null duration, or one of 60 s or more, leaves the trace unstopped; for example,
        // 75,000,000 µs skips stopTracking.
        if (duration != null && duration < timeoutMicros) {
          drScreenTrace.stopTracking()
        }
      }
    }
    tracking = false
    awaitingLaunch = false
    val endMillis = System.currentTimeMillis()
    val durationMillis = endMillis - (launchStartMillis ?: 0L)

  }

  private object LaunchTimeoutSupplier : () -> Long {
    override fun invoke(): Long =
      TimeUnit.MINUTES.toMicros(1L)
  }
}
