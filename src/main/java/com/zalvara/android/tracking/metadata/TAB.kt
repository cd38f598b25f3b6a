package com.zalvara.android.tracking.metadata

/**
 * The home screen's top-level tab a journey starts from. [value] is what goes into the
 * "tab_name" extra, and TAB.valueOf reads it back, so it is the name.
 */
enum class TAB {
    DORVANIA, INVITATIONS, MATCHES;

    val value: String get() = name
}
