package com.zalvara.android.feature.view_config

/** The server's view-config keys for the verification layers. */
enum class ViewConfigType(val value: String) {
    DIGITALID_VERIFICATION("digitalid_verification"),
    EMAIL_VERIFICATION("email_verification"),
}
