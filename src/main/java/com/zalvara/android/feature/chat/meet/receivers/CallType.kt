package com.zalvara.android.feature.chat.meet.receivers

/** The kind of meet call. */
enum class CallType { Voice, Video }
