package launchers

import android.content.Context
import android.content.Intent

object ProfileActionLauncher {
    /** Starts [request] for [profileId], then hands [profileId] to [onLaunched]. */
    fun launch(context: Context, profileId: String, request: Intent, onLaunched: (String) -> Unit) {
        context.startActivity(request)
        onLaunched(profileId)
    }
}
