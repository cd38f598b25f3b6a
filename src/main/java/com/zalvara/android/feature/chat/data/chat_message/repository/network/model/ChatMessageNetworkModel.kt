/*
 * Describes one chat message as Gson reads it from the messages array of a response, with
 * SerializedName mapping each snake_case key onto a camelCase property.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * The time fields are Long values and the meeting fields are strings; only the comet and file
 * fields are declared nullable, so only those may be missing from a message.
 */
data class ChatMessageNetworkModel(
    @SerializedName("action_time")
    val actionTime: Long,
    @SerializedName("deleted_time")
    val deletedTime: Long,
    @SerializedName("delivered_time")
    val deliveredTime: Long,
    val from: String,
    @SerializedName("meeting_duration")
    val meetingDuration: String,
    @SerializedName("meeting_status")
    val meetingStatus: String,
    @SerializedName("message_id")
    val messageId: String,
    @SerializedName("message_text")
    val messageText: String,
    @SerializedName("read_time")
    val readTime: Long,
    @SerializedName("sent_time")
    val sentTime: Long,
    val to: String,
    val type: String,
    @SerializedName("comet_message_id")
    val cometMessageId: Int?,
    @SerializedName("comet_chat_type")
    val cometChatType: String?,
    @SerializedName("file_url")
    val fileUrl: String?,
    @SerializedName("file_name")
    val fileName: String?,
    @SerializedName("file_size")
    val fileSize: Long?
)
