package visibility

import android.view.View
import com.zalvara.android.utils.constants.AppConstants

/**
 * A listing screen that hosts child fragments and cards: it tells a child when it becomes visible
 * or hidden, and its cards call it back to scroll, refresh a banner or open a panel.
 */
interface VisibilityHost {
    fun setUp(v: View)
    fun scrollToPosition(position: Int)
    fun onRefreshBannerClicked()
    fun sentSignalToOpenSelectedPanel(panel: AppConstants.PANEL_ITEMS)
}

/** A child fragment told by its [VisibilityHost] when it becomes visible or hidden. */
interface VisibilityAwareFragment {
    fun onVisibilityChanged(visible: Boolean)
}
