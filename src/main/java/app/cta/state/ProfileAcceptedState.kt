/*
 * Accepted profile state in which remind, cancel, ignore, shortlist, hide, block and call each
 * forward to the matching action processor method. It implements Declinable without overriding
 * decline, so the interface's empty default runs. accessType, isVip and isSuper default to
 * DEFAULT, false and false.
 */
package app.cta.state

import app.engagement.cta.RelationshipScreenActions
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

data class ProfileAcceptedState(
    override val profileId: String,
    val accessType: AccessType =  AccessType.DEFAULT,
    val isVip: Boolean = false,
    private val isSuper: Boolean = false,
    private val actionProcessor: RelationshipScreenActions
) : ProfileState(), Remindable, Cancellable, Ignorable, Declinable, Hideable, Blockable, Callable2, Shortlistable{

    override fun remind() = actionProcessor.remind()
    override fun cancel() = actionProcessor.cancel()
    override fun ignore() = actionProcessor.ignore()
    override fun shortlist() = actionProcessor.shortlist()
    override fun hide() = actionProcessor.hide()
    override fun block() = actionProcessor.block()
    override fun call() = actionProcessor.call()

}
