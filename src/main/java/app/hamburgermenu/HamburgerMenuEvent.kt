/*
 * Lists the one-off actions of the menu screen as a sealed class, so a when over them can cover
 * every case. Most are objects with no data that open a screen, download the biodata, upgrade,
 * rate or log out. Three carry the text they need: the member id to copy, the login to preview and
 * a user name.
 */
package app.hamburgermenu

/** One-off things the My Zalvara menu screen does: open another screen, copy, log out. */
sealed class HamburgerMenuEvent {
    object OpenSettings : HamburgerMenuEvent()
    object OpenHome : HamburgerMenuEvent()
    object OpenMatches : HamburgerMenuEvent()
    object OpenRequests : HamburgerMenuEvent()
    object OpenConversations : HamburgerMenuEvent()
    object OpenNotifications : HamburgerMenuEvent()
    object OpenBlueTick : HamburgerMenuEvent()
    object OpenAstro : HamburgerMenuEvent()
    object DownloadBiodata : HamburgerMenuEvent()
    object Upgrade : HamburgerMenuEvent()
    object Logout : HamburgerMenuEvent()
    object OpenHelpSupport : HamburgerMenuEvent()
    object ShowTips : HamburgerMenuEvent()
    object OpenPrivacyTips : HamburgerMenuEvent()
    object RateUs : HamburgerMenuEvent()
    object OpenPreferences : HamburgerMenuEvent()
    object Compliments : HamburgerMenuEvent()

    data class CopyMemberId(val memberId: String) : HamburgerMenuEvent()

    data class ViewProfilePreview(val memberLogin: String) : HamburgerMenuEvent()

    data class UserName(val userName: String) : HamburgerMenuEvent()
}
