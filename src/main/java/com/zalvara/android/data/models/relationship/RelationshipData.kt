package com.zalvara.android.data.models.relationship

/**
 * The stored relationship of one profile: its status and its match tag ("preferred", "2-way").
 */
data class RelationshipData(
    val profileId: String,
    val relationshipStatus: RelationshipStatus,
    val matchTag: String? = null
)
