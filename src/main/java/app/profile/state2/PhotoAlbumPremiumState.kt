/*
 * Profile state holding image references; toString prints them under the
 * ShowPhotoAlbumPremiumisationState label.
 */
package app.profile.state2

data class PhotoAlbumPremiumState(val images: List<String>) : ProfileState() {
    override fun toString(): String {
        return "ShowPhotoAlbumPremiumisationState(images=$images)"
    }
}
