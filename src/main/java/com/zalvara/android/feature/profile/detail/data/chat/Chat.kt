package com.zalvara.android.feature.profile.detail.data.chat

/** The member's chat with this profile: unread counts and what the chat may show. */
data class Chat(
    val hideMessage: Boolean,
    val unreadChatCount: Int,
    val unreadMessagesCount: Int,
    val unreadVideoCallCount: Int,
    val displayNameChat: String?,
    val hideMessageInWindow: Boolean?,
    val receiverFilteredOut: Boolean?,
    val canShowPhotoUploadIcon: Boolean?,
)
