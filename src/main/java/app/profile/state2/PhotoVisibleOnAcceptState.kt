/*
 * Photo state carrying a display name and isMale flag; toString prints both under the
 * ShowPhotoVisibleOnAcceptState label.
 */
package app.profile.state2

data class PhotoVisibleOnAcceptState(val displayName: String, val isMale: Boolean) : PhotoState() {
    override fun toString(): String {
        return "ShowPhotoVisibleOnAcceptState(displayName=$displayName, isMale=$isMale)"
    }
}
