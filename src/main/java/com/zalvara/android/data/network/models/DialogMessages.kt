package com.zalvara.android.data.network.models

/**
 * The member's saved draft for each kind of request message; the property names are the keys the
 * server sends.
 */
data class DialogMessages(
    val express_interest: String?,
    val accept_interest: String?,
    val decline_interest: String?,
    val send_reminder: String?,
    val send_reminder_multiple: String?,
    val express_interest_free: String?,
    val accept_interest_free: String?,
    val send_reminder_free: String?,
    val filtered_out_profile: String?,
    val filtered_out_connect_sent: String?,
)
