package com.zalvara.android.feature.matches.revamp

/** Where a location capture stands. */
enum class CallbackStatus { IDLE, CAPTURING, COMPLETED }
