/*
 * Names the preference key of each DialogMessages draft; each value is spelled exactly like the
 * matching DialogMessages property, e.g. SEND_REMINDER_FREE is "send_reminder_free".
 */
package com.zalvara.android.data.network.models

/**
 * The preference key under which each draft of [DialogMessages] is kept.
 */
enum class DialogMessagesPreferenceKeys(val value: String) {
    EXPRESS_INTEREST("express_interest"),
    ACCEPT_INTEREST("accept_interest"),
    DECLINE_INTEREST("decline_interest"),
    SEND_REMINDER("send_reminder"),
    SEND_REMINDER_MULTIPLE("send_reminder_multiple"),
    EXPRESS_INTEREST_FREE("express_interest_free"),
    ACCEPT_INTEREST_FREE("accept_interest_free"),
    SEND_REMINDER_FREE("send_reminder_free"),
    FILTERED_OUT_PROFILE("filtered_out_profile"),
    FILTERED_OUT_CONNECT_SENT("filtered_out_connect_sent"),
}
