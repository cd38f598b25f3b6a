package app.relationship.cta3

import alnelix.Releasable
import android.content.Context
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.relationship.state.MemberState
import app.relationship.state.RelationshipViewModel
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import foc.FocUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import malepa.MalePaStatusUsecase

/**
 * Base of the relationship CTA scenes that can show the super-connect (alneLix) button: it holds
 * the scene lock, the channel the shown states go to for animation, and the replenish tooltip.
 */
abstract class AlneLixCtaView(
    context: Context,
    relationshipViewModel: RelationshipViewModel,
    currentUserGender: GenderEnum,
    open val coroutineScope: CoroutineScope,
    open val animationChannel: SendChannel<MemberState>,
    protected val focUsecase: FocUseCase,
    protected val malePaStatusUsecase: MalePaStatusUsecase,
    parentActionListener: ActionStateListener<ProfileState>?
) : BaseRelationshipView(context, relationshipViewModel, currentUserGender, parentActionListener) {

    // Held while a CTA animation plays; releasing it replays the last received state.
    protected val ctaLock: AnimationLock = object : AnimationLock {
        private var locked = false

        override fun isLocked() = locked

        override fun lock() {
            locked = true
        }

        override fun release() {
            locked = false
            replay()
        }
    }

    /** A state without a scene of its own leaves the current scene in place. */
    override fun onStateChanged(ctaViewState: MemberState?) {}

    open fun getCtaChannel(): SendChannel<MemberState> = animationChannel

    /** Shows the replenish tooltip on the current scene's super-connect button, if it has one. */
    protected fun showReplenishTooltip() {
        (lastSceneFinder as? Releasable)?.showReplenishTooltip(alneLixUseCase.getMaxCount()) {}
    }

    /** Shows the replenish tooltip one second later, once the new scene has settled. */
    protected fun scheduleReplenishTooltip() {
        coroutineScope.launch {
            delay(1000)
            showReplenishTooltip()
        }
    }
}
