package commerce

import android.app.Activity

/**
 * Hooks a screen that shows profile listings (the matches listing, the profile page) up to the
 * refresh of its single-commerce content. Named SingleCommerceRefresher (register) by the listing
 * at first.
 */
interface RefreshSingleCommerce {
    fun attach(activity: Activity)
}
