/*
 * Models a profile the member has already contacted. Interface methods and extra button helpers
 * all forward to the injected RelationshipScreenActions, which does the actual work. Several
 * helpers are aliases that reach the same processor call, so different buttons can fire one
 * action. The state is immutable, and actionProcessor is included in equals and hashCode.
 */
package app.cta.state

import app.engagement.cta.RelationshipScreenActions
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership

/**
 * No parameter has a default, so all eleven must be given. membershipTag may be null. isSuper is
 * private and read only by toString.
 */
data class MemberContactedState(
    override val profileId: String,
    val accessType: AccessType,
    val canRemind: Boolean,
    val isRemindActive: Boolean,
    val isFilteredOut: Boolean,
    val membershipTag: GlobalMembership?,
    private val isSuper: Boolean,
    val isVip: Boolean,
    val isPremiumUser: Boolean,
    val isCompliment: Boolean,
    private val actionProcessor: RelationshipScreenActions
) : ProfileState(), Remindable, Declinable, Cancellable, Dismissable, Hideable, Blockable,
    Callable2, Shortlistable, Ignorable {

    override fun remind() {
        actionProcessor.remind()
    }

    override fun decline() {
        actionProcessor.decline()
    }

    override fun ignore() {
        actionProcessor.ignore()
    }

    override fun call() {
        actionProcessor.call()
    }

    override fun block() {
        actionProcessor.block()
    }

    override fun hide() {
        actionProcessor.hide()
    }

    override fun dismiss() {
        actionProcessor.dismiss()
    }

    override fun cancel() {
        actionProcessor.cancel()
    }

    override fun shortlist() {
        actionProcessor.shortlist()
    }

    /** The contact options' actions: message, view contact, upgrade, contact directly and connect. */
    fun sendMessage() = actionProcessor.sendNotification()

    /**
     * viewContact and talleLix both call actionProcessor.contact(), so either one triggers the
     * same contact action.
     */
    fun viewContact() = actionProcessor.contact()

    fun upgrade() = actionProcessor.offer()

    fun talleLix() = actionProcessor.contact()

    fun sendConnect() = actionProcessor.connect()

    /**
     * startChat and requestCall both end in actionProcessor.call(), the same target as the call()
     * override.
     */
    fun startChat() = actionProcessor.call()

    fun requestCall() = actionProcessor.call()

    /**
     * upgradeMembership repeats upgrade: both call actionProcessor.offer().
     */
    fun upgradeMembership() = actionProcessor.offer()

    /**
     * close goes to actionProcessor.dismiss(), exactly as the dismiss() override does.
     */
    fun close() = actionProcessor.dismiss()

    /**
     * These read-only getters only mirror the constructor flags and never recompute anything.
     */
    val remindActive: Boolean get() = isRemindActive
    val filteredOut: Boolean get() = isFilteredOut
    /** The names the CTA view managers read these flags under. */
    val premiumUser: Boolean get() = isPremiumUser
    val vip: Boolean get() = isVip

    override fun toString(): String {
        return "MemberContactedState(profileId=$profileId, accessType=$accessType, canRemind=$canRemind, " +
                "isRemindActive=$isRemindActive, isFilteredOut=$isFilteredOut, membershipTag=$membershipTag, " +
                "isSuper=$isSuper, isVip=$isVip, isPremiumUser=$isPremiumUser, isCompliment=$isCompliment, " +
                "actionProcessor=$actionProcessor)"
    }
}
