/*
 * Profile state, not a PhotoState, carrying a title and message; toString uses
 * ShowPhotoRequestSuccess.
 */
package app.profile.state2

data class PhotoRequestSuccessState(val title: String, val msg: String) : ProfileState() {
    override fun toString(): String {
        return "ShowPhotoRequestSuccess(title=$title, msg=$msg)"
    }
}
