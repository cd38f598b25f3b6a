package com.zalvara.android.feature.chat.meet

/** The "video_call" and "voice_call" part of the app config (LastUpdateQuery); the app reads none of its fields. */
class ZalvaraMeetProjectDetails
