package stackcomponent

import app.matches.stack2.BannerActionListener
import app.matches.stack2.BannerListener
import app.matches.stack2.DataClearListener

/** The stack component's host, told of accept banners as they surface or are taken up. */
typealias IAcceptBannerSurfacedListener = BannerListener

/** The stack component's host, told of connect banners as they are tapped or swiped away. */
typealias IConnectBannerSurfacedListener = BannerActionListener

/** The stack component's host, told once the stack has loaded its cards. */
typealias IStackLoadedListener = DataClearListener

/** The stack component's host, which shows the empty state when no cards are left. */
interface ICanShowEmptyState {
    fun showEmptyState()
}
