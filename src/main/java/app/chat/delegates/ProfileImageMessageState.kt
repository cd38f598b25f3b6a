/*
 * State for an image message sent by the profile, with remote path, optional local copy, name,
 * gender and optional display picture.
 */
package app.chat.delegates

import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class ProfileImageMessageState(
    override val id: String,
    val imagePath: String,
    val imageLocalPath: String?,
    val imageName: String,
    override val time: Long,
    val gender: GenderEnum,
    val displayPicture: String?,
    val tail: Boolean = true,
) : ChatMessage {
    /**
     * Computed on each access and never stored.
     */
    override val from: String
        get() = "profile"
}
