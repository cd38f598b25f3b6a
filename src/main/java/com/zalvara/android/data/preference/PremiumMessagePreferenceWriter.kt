package com.zalvara.android.data.preference

/**
 * The member's saved premium messages (drafts), one for each kind of message sent with a
 * relationship action.
 */
class PremiumMessagePreferenceWriter {
    enum class Type { Accept, Remind, Connect, Decline }
}
