package branolio

import android.content.Context

/** Opens the astrologer listing, the sub-app's home. */
interface TeldetraFlowLauncher {
    fun launch(context: Context)
}
