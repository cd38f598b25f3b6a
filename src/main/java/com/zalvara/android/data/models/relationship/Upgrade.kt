package com.zalvara.android.data.models.relationship

/**
 * Opens the upgrade screen for the profile.
 */
data class Upgrade(val profileId: String) : RelationshipEvents()
