package com.zalvara.android.data.models.relationship

/**
 * Unblocks the profile.
 */
object Unblock : RelationshipEvents()
