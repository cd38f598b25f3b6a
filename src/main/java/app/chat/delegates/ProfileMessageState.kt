/*
 * State for a profile text message; tail defaults to true and from is always "profile".
 */
package app.chat.delegates

import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class ProfileMessageState(
    override val id: String,
    val message: String,
    override val time: Long,
    val gender: GenderEnum,
    val displayPicture: String?,
    val tail: Boolean = true,
) : ChatMessage {

    override val from: String
        get() = "profile"
}
