package stackdelegates

import android.view.View
import android.widget.TextView
import app.matches.adapters.LoadingItem
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.nairshaadi.android.R
import stackbanner.Banner
import stackviewmodel.ConnectBanner

/** The swipe stack's banner and placeholder cards. */
object GalneRioAdapterDelegates {

    /** The connect pitch: its button takes the pitch up, Not Now swipes it away. */
    fun createBannerDelegate(onBannerTapped: (ConnectBanner) -> Unit, onScrollEnd: () -> Unit): AdapterDelegate<List<ListItem>> =
        bannerCard<ConnectBanner>(R.string.stack_connect_pitch_title, R.string.stack_connect_pitch_action, onBannerTapped, onScrollEnd)

    /** The accept banner: its button opens the accepted profiles, Not Now moves past it. */
    fun createAcceptBannerDelegate(onBannerTapped: (Banner) -> Unit, onCardsExhausted: () -> Unit): AdapterDelegate<List<ListItem>> =
        bannerCard<Banner>(R.string.stack_accept_banner_title, R.string.stack_accept_banner_action, onBannerTapped, onCardsExhausted)

    /** The card shown while more profiles load. */
    fun createPlaceholderDelegate(): AdapterDelegate<List<ListItem>> =
        adapterDelegate<LoadingItem, ListItem>(R.layout.item_stack_placeholder_card) {}

    private inline fun <reified I : ListItem> bannerCard(
        title: Int,
        action: Int,
        crossinline onAction: (I) -> Unit,
        crossinline onNotNow: () -> Unit,
    ): AdapterDelegate<List<ListItem>> = adapterDelegate<I, ListItem>(R.layout.item_stack_banner_card) {
        findViewById<TextView>(R.id.tvBannerTitle).setText(title)
        findViewById<TextView>(R.id.btnBannerAction).setText(action)
        findViewById<View>(R.id.btnBannerAction).setOnClickListener { onAction(item) }
        findViewById<View>(R.id.btnBannerNotNow).setOnClickListener { onNotNow() }
    }
}
