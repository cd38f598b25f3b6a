/*
 * Models a profile that is in the accepted state as an immutable data class. Each interface method
 * and each extra button helper forwards one call to the injected RelationshipScreenActions, which
 * does the actual work. The class keeps no mutable state. Because actionProcessor is a constructor
 * property, it takes part in equals and hashCode, so two states for the same profile with
 * different processors compare unequal.
 */
package app.cta.state

import app.engagement.cta.RelationshipScreenActions
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

/**
 * Only profileId and actionProcessor lack defaults, so a caller can build this state from those
 * two alone and get AccessType.DEFAULT with every flag false. isSuper is private and is read only
 * by toString.
 */
data class MemberAcceptedState(
    override val profileId: String,
    val accessType: AccessType = AccessType.DEFAULT,
    val isPremiumUser: Boolean = false,
    val isVip: Boolean = false,
    private val isSuper: Boolean = false,
    private val actionProcessor: RelationshipScreenActions
) : ProfileState(), Ignorable, Remindable, Declinable, Cancellable, Dismissable, Hideable,
    Callable2, Shortlistable, Contactable, Blockable {

    override fun remind() {
        actionProcessor.remind()
    }

    override fun ignore() {
        actionProcessor.ignore()
    }

    override fun call() {
        actionProcessor.call()
    }

    override fun hide() {
        actionProcessor.hide()
    }

    override fun block() {
        actionProcessor.block()
    }

    override fun cancel() {
        actionProcessor.cancel()
    }

    override fun decline() {
        actionProcessor.decline()
    }

    override fun dismiss() {
        actionProcessor.dismiss()
    }

    override fun contact() {
        actionProcessor.contact()
    }

    override fun shortlist() {
        actionProcessor.shortlist()
    }

    /** The legacy contact options' actions: view contact, message, chat and upgrade. */
    fun viewContact() = actionProcessor.contact()

    fun sendMessage() = actionProcessor.sendNotification()

    /**
     * startChat and requestCall both end in actionProcessor.call(), so the two buttons fire the
     * same action.
     */
    fun startChat() = actionProcessor.call()

    fun requestCall() = actionProcessor.call()

    fun upgradeMembership() = actionProcessor.offer()

    /** The names the CTA view managers read these flags under. */
    val premiumUser: Boolean get() = isPremiumUser
    val vip: Boolean get() = isVip

    override fun toString(): String {
        return "MemberAcceptedState(profileId=$profileId, accessType=$accessType, isPremiumUser=$isPremiumUser, " +
                "isVip=$isVip, isSuper=$isSuper, actionProcessor=$actionProcessor)"
    }
}
