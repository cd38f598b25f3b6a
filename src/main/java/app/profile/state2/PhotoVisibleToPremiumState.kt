/*
 * Photo state carrying a display name, isMale flag and a string map; toString prints all three
 * under the ShowPhotoVisibleToPremiumState label.
 */
package app.profile.state2

data class PhotoVisibleToPremiumState(val displayName: String, val isMale: Boolean, val data: Map<String, String>) : PhotoState() {
    override fun toString(): String {
        return "ShowPhotoVisibleToPremiumState(displayName=$displayName, isMale=$isMale, data=$data)"
    }
}
