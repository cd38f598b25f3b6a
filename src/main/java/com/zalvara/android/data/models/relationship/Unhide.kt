package com.zalvara.android.data.models.relationship

/**
 * Opens the hide/delete screen for the viewer's hidden status.
 */
data class Unhide(val hidden_status: String) : RelationshipEvents()
