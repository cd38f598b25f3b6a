/*
 * Holds the chat_info object Gson parses from a message response, with SerializedName binding each
 * field to its snake_case JSON key.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChatInfoModel(
    @SerializedName("is_cometchat_user")
    val isCometChatUser: Boolean?,
    @Expose
    @SerializedName("media_supported")
    val mediaSupported: MediaSupported
)
