/*
 * Photo state, not a ProfileState, carrying only an isMale flag; toString uses
 * ShowPhotoRequestState.
 */
package app.profile.state2

data class PhotoRequestState(val isMale: Boolean) : PhotoState() {
    override fun toString(): String {
        return "ShowPhotoRequestState(isMale=$isMale)"
    }
}
