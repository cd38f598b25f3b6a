package com.zalvara.android.data.network.models.dashboard.response

/** The "message_text" part of the app config (LastUpdateQuery); the app reads none of its fields. */
class MessageText
