/*
 * Supplies a fresh array of four relationship statuses: declined, hidden, member blocked and
 * cancelled profile. Each call allocates a new array.
 */
package com.zalvara.android.feature.profile_details.presentation.fragments

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

internal class RelationshipStatusesProvider : () -> Array<RelationshipStatus> {
    override fun invoke(): Array<RelationshipStatus> {
        return arrayOf(RelationshipStatus.PROFILE_DECLINED, RelationshipStatus.PROFILE_HIDDEN, RelationshipStatus.MEMBER_BLOCKED, RelationshipStatus.PROFILE_CANCELLED)
    }
}
