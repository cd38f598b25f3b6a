package delegates

import android.widget.TextView
import app.hamburgermenu.HamburgerMenuAction
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.feature.dashboard.revamped.data.local.DorvaNiaOptionKey
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents
import menuitem.MenuItem

/**
 * The member's row of the My Zalvara menu: the name opens the profile, the blue tick asks for
 * verification (or shows it). [lifetimeBlueTick] offers the blue tick for life to a member
 * without it.
 */
fun optionDelegate(
    onAction: (HamburgerMenuAction) -> Unit,
    trackEvent: (MenuScreenTrackingEvents) -> Unit,
    lifetimeBlueTick: Boolean,
): AdapterDelegate<List<MenuItem>> =
    adapterDelegate<MenuItem.Header, MenuItem>(R.layout.my_zalvara_hamburger_menu_header_delegate) {
        val name = findViewById<TextView>(R.id.hamburger_name)
        val memberId = findViewById<TextView>(R.id.hamburger_member_id)
        val blueTick = findViewById<TextView>(R.id.hamburger_blue_tick)
        name.setOnClickListener { onAction(HamburgerMenuAction.OptionSelected(DorvaNiaOptionKey.VIEW_AND_EDIT_PROFILE)) }
        blueTick.setOnClickListener {
            onAction(HamburgerMenuAction.BlueTickIconTapped(item.isVerified))
            trackEvent(MenuScreenTrackingEvents.profile_verification_icon)
        }
        bind {
            name.text = item.name
            memberId.text = item.memberId
            blueTick.setText(
                when {
                    item.isVerified -> R.string.hamburger_verified
                    lifetimeBlueTick -> R.string.hamburger_get_lifetime_blue_tick
                    else -> R.string.hamburger_get_blue_tick
                }
            )
        }
    }

/** A row that opens an option; a tap hands its key to [onOptionSelected]. */
fun optionKeyDelegate(onOptionSelected: (DorvaNiaOptionKey) -> Unit): AdapterDelegate<List<MenuItem>> =
    adapterDelegate<MenuItem.Option, MenuItem>(R.layout.my_zalvara_hamburger_menu_item_layout) {
        val title = findViewById<TextView>(R.id.hamburger_option)
        title.setOnClickListener { onOptionSelected(item.key) }
        bind { title.text = item.title }
    }

/** The terms-and-conditions row. */
fun termsDelegate(onTermsClicked: () -> Unit): AdapterDelegate<List<MenuItem>> =
    adapterDelegate<MenuItem.Terms, MenuItem>(R.layout.my_zalvara_hamburger_menu_footer_delegate) {
        itemView.setOnClickListener { onTermsClicked() }
    }
