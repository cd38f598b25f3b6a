// Stand-in for the app's helper over the MoEngage push SDK (not served here; no MoEngage account behind
// this app). It receives MoEngage's pushes and the push token; with no MoEngage, none of its pushes come
// (see navigation.LoginNavigator) and the token has nowhere to go.
package externalpush

import android.content.Context

class ExternalPushHelper private constructor() {

    fun handlePayload(context: Context, payload: Map<String, String>) {}

    fun passToken(context: Context, token: String) {}

    companion object {
        private val instance = ExternalPushHelper()

        @JvmStatic
        fun getInstance(): ExternalPushHelper = instance
    }
}
