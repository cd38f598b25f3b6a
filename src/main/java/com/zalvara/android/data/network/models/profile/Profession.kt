package com.zalvara.android.data.network.models.profile

/**
 * The member's work details; kept as JSON in the preferences.
 */
class Profession {
    var workingWith: String? = null
    var occupation: String? = null
    var industry: String? = null
    var employer: String? = null
}
