package app.connect

/**
 * Which connect sheet to show; each carries the saved connect draft ("" when none is saved).
 * The first three follow the member's first, second and third edited connect; later ones get
 * CardAction, and NoEditConnectAction sends the draft without a sheet.
 */
sealed class ConnectAction {
    abstract val value: String
}

data class FirstConnectAction(override val value: String) : ConnectAction()
data class BannerProfileGroup(override val value: String) : ConnectAction()
data class ThirdConnectAction(override val value: String) : ConnectAction()
data class CardAction(override val value: String) : ConnectAction()
data class NoEditConnectAction(override val value: String) : ConnectAction()
