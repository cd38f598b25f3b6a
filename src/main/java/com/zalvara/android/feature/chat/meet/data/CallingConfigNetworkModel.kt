package com.zalvara.android.feature.chat.meet.data

/** The "cometchat" part of the app config (LastUpdateQuery); the app reads none of its fields. */
class CallingConfigNetworkModel
