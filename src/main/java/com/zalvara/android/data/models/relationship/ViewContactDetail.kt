package com.zalvara.android.data.models.relationship

import com.zalvara.android.feature.view_contact.ViewContactType

/**
 * Opens the contact details of the profile; both premium flags travel with it.
 */
data class ViewContactDetail(
    val profileId: String,
    val isExclusiveUser: Boolean = false,
    val isCurrentPremiumUser: Boolean = false,
    val viewContactType: ViewContactType = ViewContactType.DEFAULT
) : RelationshipEvents()
