package app.hamburgermenu

import com.zalvara.android.feature.dashboard.revamped.data.local.DorvaNiaOptionKey

/** What the My Zalvara menu screen and its rows ask the view model for. */
sealed class HamburgerMenuAction {
    /** The screen opened: load the menu rows. */
    object Start : HamburgerMenuAction()

    /** A screen started from the menu (edit profile) came back with RESULT_OK: load the rows again. */
    object ResultOk : HamburgerMenuAction()

    object Back : HamburgerMenuAction()
    object TermsClicked : HamburgerMenuAction()
    object Logout : HamburgerMenuAction()
    object LoadUserName : HamburgerMenuAction()
    object OpenCompliments : HamburgerMenuAction()
    object VerifyProfile : HamburgerMenuAction()

    data class OptionSelected(val optionKey: DorvaNiaOptionKey) : HamburgerMenuAction()

    data class BlueTickIconTapped(val isVerified: Boolean) : HamburgerMenuAction()
}
