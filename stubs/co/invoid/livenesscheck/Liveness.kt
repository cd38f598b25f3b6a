// Stand-in for Invoid's liveness check SDK (co.invoid.livenesscheck, not served here). The check needs
// Invoid's camera flow and server; neither is here, so start() opens nothing and no result ever comes back:
// nobody is reported live or verified.
package co.invoid.livenesscheck

import android.app.Activity
import android.os.Parcelable
import android.util.Log
import kotlinx.parcelize.Parcelize

class LivenessHelper private constructor(private val activity: Activity) {
    fun start() {
        Log.w("LivenessHelper", "liveness check service not available here (${activity.localClassName})")
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity, authKey: String) = LivenessHelper(activity)
    }
}

/** What the check screen hands back under the "liveness_result" extra. */
@Parcelize
class LivenessResponse(val selfieFilePath: String?, val livenessApiResponse: LivenessApiResponse?) : Parcelable

@Parcelize
class LivenessApiResponse(
    val probability: Double?,
    val message: String?,
    val status: String?,
    val utcTimestamp: String?,
    val transactionId: String?,
    val userId: String?,
) : Parcelable
