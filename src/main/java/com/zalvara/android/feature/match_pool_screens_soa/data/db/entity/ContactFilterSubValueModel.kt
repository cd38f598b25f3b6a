package com.zalvara.android.feature.match_pool_screens_soa.data.db.entity

/** One value a match pool option may take (a currency, an income): its value, the text shown and whether it is chosen. */
data class ContactFilterSubValueModel(
    val value: String,
    val display_value: String,
    val selected: Boolean,
)
