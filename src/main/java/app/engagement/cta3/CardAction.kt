package app.engagement.cta3

import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership

/** The membership tag a card shows for a profile's membership; a recently joined profile shows that instead. */
interface CardAction {
    fun toMembershipTag(membershipTag: GlobalMembership, isRecentlyJoined: Boolean): MembershipTagEnum
}
