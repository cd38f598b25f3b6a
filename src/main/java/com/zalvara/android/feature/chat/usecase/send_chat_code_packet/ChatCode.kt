package com.zalvara.android.feature.chat.usecase.send_chat_code_packet

/** A chat code: the short code a special chat message carries in place of text. */
data class ChatCode(val code: String)
