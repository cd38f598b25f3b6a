package com.zalvara.android.feature.chat.meet

/** Where a call belongs: a one-to-one meet with a profile, or a Zalvara Live event. */
enum class CallContext { ZalvaraMeet, ZalvaraLive }
