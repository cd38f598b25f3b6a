package com.zalvara.android.feature.chat.meet_tab

/** Whether a profile in the meets tab is online now. */
enum class MeetOnlineStatus { ONLINE, OFFLINE }
