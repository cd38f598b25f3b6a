package com.zalvara.android.data.network.models

/**
 * The member's education details; kept as JSON in the preferences.
 */
class Education {
    var college1: String? = null
}
