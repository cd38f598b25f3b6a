/*
 * Profile state prompting the user to add a photo, with extra data.
 */
package app.profile.state2

data class ShowAddPhotoFirstState(
    val title: String?,
    val msg: String,
    val data: Map<String, Any>
) : ProfileState()
