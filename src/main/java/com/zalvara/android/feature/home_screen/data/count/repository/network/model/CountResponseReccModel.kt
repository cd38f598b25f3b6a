/*
 * One entry in a count section's list; its property names double as JSON keys.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network.model

data class CountResponseReccModel(
    var memberlogin  : String?,
    var action       : String?,
    var action_date  : Long?
)
