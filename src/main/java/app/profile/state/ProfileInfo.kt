/*
 * Read-only display fields shared by profile UI states; implementers must supply every member
 * except typing.
 */
package app.profile.state

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum

interface ProfileInfo {
    val displayPicture: String?
    val fullName: String
    val gender: GenderEnum
    val showCallIcon: Boolean
    val iconType: CallType
    val chatStatus: ChatStatus
    /**
     * Defaults to false unless an implementer overrides it.
     */
    val typing: Boolean
        get() = false
    val cometChatTypeImage: Boolean
    val cometChatTypeFile: Boolean
}
