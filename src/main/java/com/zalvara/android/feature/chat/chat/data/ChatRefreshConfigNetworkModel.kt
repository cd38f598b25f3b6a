package com.zalvara.android.feature.chat.chat.data

/** The "chat_window_refresh" part of the app config (LastUpdateQuery); the app reads none of its fields. */
class ChatRefreshConfigNetworkModel
