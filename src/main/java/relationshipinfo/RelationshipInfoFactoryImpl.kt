package relationshipinfo

import app.cta.state.ObviTroData
import app.engagement.info.ActionInfo
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import member.MemberRepository

/**
 * What the call-to-action flows know when the member acts on a profile: the relationship's flags as the relationship
 * repository gives them, the profile's membership tag, and the member's own membership and checks.
 */
class RelationshipInfoFactoryImpl(private val memberRepository: MemberRepository) : RelationshipInfoFactory {

    override fun create(data: ObviTroData): ActionInfo = object : ActionInfo {
        override fun profileId() = data.profileId
        override fun membership() = data.membershipTag
        override fun canChat() = data.canCommunicate
        override fun canConnect() = !data.isBlockConnect()
        override fun canRemind() = data.canRemind
        /** A profile that blocks connects lets only members who pass the access check through. */
        override fun canCheckAccess() = data.isBlockConnect()
        override fun checkAccess() = memberRepository.isPremium()
        override fun canCheckGate() = data.gatedData?.connectGated == true
        /** The member's request waits for the profile's answer while the member may still cancel it. */
        override fun hasPendingConfirmation() = data.isCancelable
        override fun isChatUnlocked() = data.canCommunicate
        override fun isCompliment() = !data.compliments.isNullOrEmpty()
        override fun isEligible() = memberRepository.isUserEligible()
        override fun isExclusiveUser() = isVip() || isSelect()
        /** The relationship's flags offer the member free contact access to the profile. */
        override fun isFree() = data.canCommunicate
        override fun isFreeMember() = !memberRepository.isPremium()
        override fun isIgnored() = data.isIgnored
        override fun isPremiumEligible() = !memberRepository.isPremium()
        override fun isPremiumMember() = memberRepository.isPremium()
        override fun isScreened() = memberRepository.isProfileScreened()
        override fun isSelect() = data.membershipTag == GlobalMembership.select
        override fun isSuper() = data.isSuper
        override fun isSuperUser() = data.isSuper
        override fun isVip() = data.membershipTag == GlobalMembership.vip
        override fun verifyEligibility() = memberRepository.isPhoneVerified()
    }
}
