/*
 * Top-level body of a chat message fetch: the list of messages plus optional metadata such as the
 * unread count and chat_info.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except messages is nullable, so callers must handle each of those keys being absent.
 */
data class ChatMessageResponseModel(
    val messages: List<ChatMessageNetworkModel>,
    @SerializedName("cut_off_criteria")
    val cutOffCriteria: Long?,
    @SerializedName("hide_message")
    val hideMessage: Boolean?,
    @SerializedName("member_gamified")
    val memberGamified: String?,
    @SerializedName("unread_messages_count")
    val unreadMessagesCount: Int?,
    @SerializedName("chat_info")
    val chatInfo: ChatInfoModel?
)
