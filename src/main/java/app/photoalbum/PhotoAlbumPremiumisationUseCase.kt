package app.photoalbum

/** Whether the photo album premiumisation (upgrade to see the album) is on for the member. */
interface PhotoAlbumPremiumisationUseCase {
    fun isEnabled(): Boolean
}
