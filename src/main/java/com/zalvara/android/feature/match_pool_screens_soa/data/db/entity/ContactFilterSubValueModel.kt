package com.zalvara.android.feature.match_pool_screens_soa.data.db.entity

/**
 * One value a match pool option may take (a currency, an income, a city): its value, the text
 * shown, whether it is chosen and, for an option that depends on another, the value of that
 * option it belongs to ([parent]).
 */
data class ContactFilterSubValueModel(
    val value: String,
    val display_value: String,
    val selected: Boolean,
    val parent: String? = null,
)
