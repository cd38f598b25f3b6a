/*
 * RelationshipEvents subtype carrying a profileId and a ComplimentType; canShowPremiumPitch stays
 * false unless set explicitly.
 */
package com.zalvara.android.data.models.relationship

import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType

data class NotifyComplimentSent(
    val profileId: String,
    val canShowPremiumPitch: Boolean = false,
    val complimentType: ComplimentType
) : RelationshipEvents()
