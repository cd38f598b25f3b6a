/*
 * Maps a membership tier to the tag shown on a card. A recently joined profile gets
 * RECENTLY_JOINED whatever its tier.
 */
package app.engagement.cta3

import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.android.data.models.relationship.MembershipTagEnum

object MembershipTagMapper : CardAction {
     override fun toMembershipTag(membershipTag: GlobalMembership, isRecentlyJoined: Boolean): MembershipTagEnum =
        if(isRecentlyJoined) MembershipTagEnum.RECENTLY_JOINED else when (membershipTag) {
            GlobalMembership.free -> MembershipTagEnum.FREE
            // Plain paid tiers collapse to PREMIUM. For example, gold and plus both give PREMIUM,
            // while gold_plus gives PREMIUM_PLUS.
            GlobalMembership.premium, GlobalMembership.gold, GlobalMembership.diamond, GlobalMembership.platinum,GlobalMembership.solitaire,GlobalMembership.special,GlobalMembership.plus -> MembershipTagEnum.PREMIUM
            GlobalMembership.vip -> MembershipTagEnum.VIP
            GlobalMembership.select -> MembershipTagEnum.SELECT
            GlobalMembership.special_plus,GlobalMembership.platinum_plus,GlobalMembership.solitaire_plus,GlobalMembership.gold_plus,GlobalMembership.diamond_plus -> MembershipTagEnum.PREMIUM_PLUS
        }
    }
