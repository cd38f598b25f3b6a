package com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model

/**
 * One partner-preference field as its selection screens show it: the store key of its options,
 * its title, and the values the member chose (null when none was ever chosen).
 */
data class PpUiObject(
    val key: String,
    val displayTitle: String,
    val selections: List<String>? = null,
)
