/*
 * Models a profile the member has not contacted yet. Its interface methods each forward one call,
 * with any ComplimentRequestData passed unchanged, to the injected RelationshipScreenActions.
 * Extra getters and helpers expose the same flags and actions under other names. The class is
 * immutable, and actionProcessor takes part in equals and hashCode.
 */
package app.cta.state

import app.compliments.ComplimentRequestData
import app.engagement.cta.RelationshipScreenActions
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

/**
 * No parameter has a default. isSelect and isFilteredOut are private and read only by toString,
 * whereas MemberContactedState exposes its filtered flag publicly.
 */
data class NotContactedState(
    override val profileId: String,
    val accessType: AccessType,
    val isPremiumUser: Boolean,
    val isVip: Boolean,
    val isIgnored: Boolean,
    private val isSelect: Boolean,
    private val isFilteredOut: Boolean,
    private val actionProcessor: RelationshipScreenActions
) :
    ProfileState(), Connectable, Shortlistable, Offerable, Declinable, Ignorable, Remindable, ComplimentReceiver,
    Dismissable {

    override fun connect() {
        actionProcessor.connect()
    }

    override fun shortlist() {
        actionProcessor.shortlist()
    }

    override fun decline() {
        actionProcessor.decline()
    }

    override fun remind() {
        actionProcessor.remind()
    }

    override fun ignore() {
        actionProcessor.ignore()
    }

    override fun offer() {
        actionProcessor.offer()
    }

    override fun dismiss() {
        actionProcessor.dismiss()
    }

    override fun receiveCompliment(complimentData: ComplimentRequestData) {
        actionProcessor.receiveCompliment(complimentData)
    }

    /** The names the CTA view managers read these flags under. */
    val premiumUser: Boolean get() = isPremiumUser
    val vip: Boolean get() = isVip
    /**
     * These getters return the constructor values unchanged under the names the view managers use.
     */
    val ignored: Boolean get() = isIgnored

    /** The super connect (alneLix) button's action. */
    fun sendMessage() = actionProcessor.sendNotification()

    override fun toString(): String {
        return "NotContactedState(profileId=$profileId, accessType=$accessType, isPremiumUser=$isPremiumUser, " +
                "isVip=$isVip, isIgnored=$isIgnored, isSelect=$isSelect, isFilteredOut=$isFilteredOut, " +
                "actionProcessor=$actionProcessor)"
    }
}
