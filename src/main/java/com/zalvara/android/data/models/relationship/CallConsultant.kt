package com.zalvara.android.data.models.relationship

/**
 * Opens the call-consultant dialog for the profile.
 */
data class CallConsultant(val profileId: String) : RelationshipEvents()
