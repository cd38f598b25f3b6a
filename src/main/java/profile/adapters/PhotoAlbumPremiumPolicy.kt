/*
 * Reports album premiumisation as enabled exactly when the use case does, checked again on each
 * call.
 */
package profile.adapters

import app.photoalbum.PhotoAlbumPremiumisationUseCase
import profile.album.AlbumPremiumisationPort

class PhotoAlbumPremiumPolicy(
    private val photoAlbumPremiumisationUseCase: PhotoAlbumPremiumisationUseCase
) : AlbumPremiumisationPort {
    override fun isEnabled(): Boolean = photoAlbumPremiumisationUseCase.isEnabled()
}
