package com.zalvara.android.feature.profile.detail.data

/** A member's chat presence, as the chat details' icon status names it. */
enum class ChatStatus { Online, Offline, Idle }
