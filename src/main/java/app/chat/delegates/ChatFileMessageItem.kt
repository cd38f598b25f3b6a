package app.chat.delegates

import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * A file message in a chat, as its row binds it: the file's url once it [isReady], and the
 * sender's gender, which picks the placeholder shown until then.
 */
data class ChatFileMessageItem(
    val gender: GenderEnum?,
    val fileUrl: String?,
    val isReady: Boolean,
)
