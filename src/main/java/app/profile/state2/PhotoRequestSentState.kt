/*
 * Photo state, not a ProfileState, carrying only an isMale flag; toString uses
 * ShowPhotoRequestSentState.
 */
package app.profile.state2

data class PhotoRequestSentState(val isMale: Boolean) : PhotoState() {
    override fun toString(): String {
        return "ShowPhotoRequestSentState(isMale=$isMale)"
    }
}
