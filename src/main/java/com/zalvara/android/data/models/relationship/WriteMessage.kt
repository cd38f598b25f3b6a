package com.zalvara.android.data.models.relationship

/**
 * Opens the chat with the profile.
 */
data class WriteMessage(val profileId: String) : RelationshipEvents()
