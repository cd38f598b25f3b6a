package app.hamburgermenu

import menuitem.MenuItem

/** What the My Zalvara menu shows: nothing yet, or its rows. */
sealed class HamburgerMenuState {
    object Loading : HamburgerMenuState()

    data class Content(val items: List<MenuItem>) : HamburgerMenuState()
}
