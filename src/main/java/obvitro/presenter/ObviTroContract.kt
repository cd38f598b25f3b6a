/*
 * Declares the presenter contract for a profile call-to-action area: a StateStore typed by the
 * view state, UI event and action classes nested below, plus setters for a result listener and a
 * relationship event listener.
 */
package obvitro.presenter

import ctaresult.CtaResultListener
import ctalistener.RelationshipEventListener
import meta.MetaKey2
import app.compliments.ComplimentRequestData
import app.cta.state.ProfileState
import app.engagement.state.PremiumAction
import app.state.StateStore

interface ObviTroContract : StateStore<ObviTroContract.CtaViewState, ObviTroContract.UIEvent, ObviTroContract.CtaAction2> {
    fun setStateListener(listener: CtaResultListener)

    fun setEventListener(listener: RelationshipEventListener)

    /**
     * Idle holds no data, while CtaState wraps a ProfileState.
     */
    sealed class CtaViewState {
        object Idle : CtaViewState()
        data class CtaState(val state: ProfileState) : CtaViewState()
    }

    data class UIEvent(val event: PremiumAction)

    sealed class CtaAction2 {
        data class AutoConnect(val isNotFromViewContact: Boolean = false) : CtaAction2()
        data class Start(val profileId: String, val metaKey: MetaKey2) : CtaAction2()
        object WriteMessageAction : CtaAction2()
        object ViewContactAction : CtaAction2()
        object DetachAction : CtaAction2()
        object AcceptAction : CtaAction2()
        object CallConsultantAction : CtaAction2()
        /**
         * Nesting the three responses under ResponseAction lets a when over CtaAction2 handle them
         * all with one is ResponseAction branch, or match each object on its own.
         */
        sealed class ResponseAction : CtaAction2() {
            object CancelResponse : ResponseAction()
            object RemindResponse : ResponseAction()
            object DeclineResponse : ResponseAction()
        }

        data class SendCompliment(val complimentRequestData: ComplimentRequestData) : CtaAction2()
    }
}
