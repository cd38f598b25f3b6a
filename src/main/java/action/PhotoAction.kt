package action

/** What the member did in a photo list: tapped the photo at a position. */
sealed class PhotoAction {
    data class ItemClicked(val position: Int) : PhotoAction()
}
