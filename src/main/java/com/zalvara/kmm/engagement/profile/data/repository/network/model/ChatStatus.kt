package com.zalvara.kmm.engagement.profile.data.repository.network.model

/** A member's chat presence, as the chat details' icon status names it. */
enum class ChatStatus { Online, Offline, Idle }
