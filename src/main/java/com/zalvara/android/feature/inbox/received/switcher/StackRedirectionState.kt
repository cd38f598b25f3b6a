package com.zalvara.android.feature.inbox.received.switcher

/**
 * Whether an empty received stack may redirect at once (allow) or only after the user asks (deny).
 */
enum class StackRedirectionState {
    allow,
    deny
}
