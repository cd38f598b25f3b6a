/*
 * Contacted profile state offering accept, contact, decline and ignore, each forwarded one-to-one
 * to the action processor. Unlike ProfileAcceptedState, it overrides decline, so the empty default
 * in Declinable is not used here.
 */
package app.cta.state

import app.engagement.cta.RelationshipScreenActions
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

data class ProfileContactedState(
    override val profileId: String,
    val accessType: AccessType =  AccessType.DEFAULT,
    val isVip: Boolean = false,
    val isSuper: Boolean = false,
    private val actionProcessor: RelationshipScreenActions
) : ProfileState(), Acceptable, Contactable, Declinable, Ignorable {
    override fun contact() = actionProcessor.contact()
    override fun accept() = actionProcessor.accept()
    override fun decline() = actionProcessor.decline()
    override fun ignore() = actionProcessor.ignore()
}
