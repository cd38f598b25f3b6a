package renvania.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.Scene
import app.zaltenix.chat.PanelItemsMapper
import com.zalvara.android.utils.constants.AppConstants

/**
 * A full-screen scene of the daily recommendations tab (all viewed, none today ...) shown in place
 * of the profiles; it may count down, and it can take the member to My Matches.
 */
abstract class BaseRecommendationScene(
    open val context: Context,
    matchesTabPositionUseCase: PanelItemsMapper
) {
    abstract val rootView: View

    open fun createScene(sceneRoot: ViewGroup): Scene = Scene(sceneRoot, rootView)

    abstract fun stopCountdown()

    /** Home switches to the My Matches panel, which the "launch_panel" broadcast names by ordinal. */
    protected fun goToMyMatches() {
        val intent = Intent("launch_panel").putExtra("tab", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
