package com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model

/** A nested option (a caste) with its display values as stored and the parent (religion) it belongs to. */
data class ValueDisplayValueParentWrapper(
    val value: String,
    val displayValue: String,
    val parentValue: String,
)
