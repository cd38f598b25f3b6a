package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

/** Delivery state of a chat message, as the chat list item shows it. */
enum class MessageStatus {
    DELIVERED,
    READ
}
