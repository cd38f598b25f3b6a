package menuitem

import com.zalvara.android.feature.dashboard.revamped.data.local.DorvaNiaOptionKey

/** A row of the My Zalvara menu; each kind of row is drawn by its own delegate. */
sealed class MenuItem {
    /** The member's row at the top: name, profile id, and whether the profile has the blue tick. */
    data class Header(val name: String, val memberId: String, val isVerified: Boolean) : MenuItem()

    /** A row that opens what its [key] names. */
    data class Option(val key: DorvaNiaOptionKey, val title: String) : MenuItem()

    /** The terms-and-conditions row at the foot of the menu. */
    object Terms : MenuItem()
}
