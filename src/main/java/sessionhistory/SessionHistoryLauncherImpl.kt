/*
 * Starts the session history activity and passes the caller's parameters as one extra under the
 * key "params", which the receiving activity must read back.
 */
package sessionhistory

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.zaltedor.routes.session_history.SessionHistoryLauncher
import com.zaltedor.session_history.activity.session_history.SessionHistoryActivity

class SessionHistoryLauncherImpl : SessionHistoryLauncher {
    /**
     * Whichever context the caller has starts the activity.
     */
    override fun launch(context: Context, params: SessionHistoryLauncher.Params) {
        context.startActivity(Intent(context, SessionHistoryActivity::class.java).apply {
            // bundleOf accepts the value only if its type is one a Bundle can hold; for any other
            // type it throws.
            putExtras(bundleOf("params" to params))
        })
    }
}
