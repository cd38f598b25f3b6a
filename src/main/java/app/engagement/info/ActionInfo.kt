package app.engagement.info

import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership

/**
 * What the call-to-action flows know about the member and a profile when the member acts on it:
 * the member's membership and access, and what the relationship allows next.
 */
interface ActionInfo {
    fun profileId(): String
    fun membership(): GlobalMembership?
    fun canChat(): Boolean
    fun canCheckAccess(): Boolean
    fun canCheckGate(): Boolean
    fun canConnect(): Boolean
    fun canRemind(): Boolean
    fun checkAccess(): Boolean
    fun hasPendingConfirmation(): Boolean
    fun isChatUnlocked(): Boolean
    fun isCompliment(): Boolean
    fun isEligible(): Boolean
    fun isExclusiveUser(): Boolean
    fun isFree(): Boolean
    fun isFreeMember(): Boolean
    fun isIgnored(): Boolean
    fun isPremiumEligible(): Boolean
    fun isPremiumMember(): Boolean
    fun isScreened(): Boolean
    fun isSelect(): Boolean
    fun isSuper(): Boolean
    fun isSuperUser(): Boolean
    fun isVip(): Boolean
    fun verifyEligibility(): Boolean
}
