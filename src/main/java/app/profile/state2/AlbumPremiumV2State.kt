/*
 * Profile state carrying image references and a banner flag; toString prints them under the
 * ShowAlbumPremiumisationV2State label.
 */
package app.profile.state2

data class AlbumPremiumV2State(val images: List<String>, val bannerType: Boolean) : ProfileState() {
    override fun toString(): String {
        return "ShowAlbumPremiumisationV2State(images=$images, bannerType=$bannerType)"
    }
}
