/*
 * Photo state, not a ProfileState, carrying only an isMale flag; toString uses
 * ShowPhotoComingSoonState.
 */
package app.profile.state2

data class PhotoComingSoonState(val isMale: Boolean) : PhotoState() {
    override fun toString(): String {
        return "ShowPhotoComingSoonState(isMale=$isMale)"
    }
}
