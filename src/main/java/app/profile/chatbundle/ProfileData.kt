/*
 * Profile fields read by the chat bundle mapper; smallImage and lastOnlineText may be null, and
 * the rest are required.
 */
package app.profile.chatbundle

import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

data class ProfileData(
    val memberlogin: String,
    val smallImage: String?,
    val lastOnlineText: String?,
    val displayName: String,
    val photoStatus: PhotoStatus,
    val chatStatus: ChatStatus,
)
