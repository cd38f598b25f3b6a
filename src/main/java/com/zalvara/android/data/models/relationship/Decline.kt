package com.zalvara.android.data.models.relationship

/**
 * The member declined the profile: shows the decline alert.
 */
data class Decline(val profileId: String) : RelationshipEvents()
