package com.zalvara.android.data.models.relationship

/** The outcome of a relationship action (connect, accept, compliment ...) on a profile. */
data class ActionResponse(
    val actions: ACTIONS,
    val profileId: String,
    val message: String? = null,
)
