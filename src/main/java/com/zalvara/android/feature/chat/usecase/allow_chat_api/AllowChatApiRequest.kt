package com.zalvara.android.feature.chat.usecase.allow_chat_api

/** The profile the member wants to chat with. */
data class AllowChatApiRequest(val profileId: String)
