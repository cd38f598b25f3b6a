package com.zalvara.android.data.models.relationship

/**
 * Opens phone verification.
 */
object VerifyPhone : RelationshipEvents()
