/*
 * A callback run when a nudge ends, telling whether the user skipped it.
 */
package app.nudge.intrigued

interface NudgeListener {
    fun onNudgeCompleted(currentNudge: String, isSkipped: Boolean)
}
