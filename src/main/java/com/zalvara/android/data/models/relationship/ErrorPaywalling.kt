package com.zalvara.android.data.models.relationship

/**
 * The action needs premium: shows the paywall sheet with its timer.
 */
data class ErrorPaywalling(val timerCount: Long) : RelationshipEvents()
