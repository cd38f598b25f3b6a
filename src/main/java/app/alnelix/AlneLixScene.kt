/*
 * Picks the factory or binder that draws a matches-stack card for each relationship state.
 * Not-contacted states get the super-connect variants only when the CTA state allows them and
 * sender-side listing is enabled; otherwise they get plain card factories. After `start`, updates
 * from the use case's flow redraw the last received state. The card-action listener is handed to
 * each factory when a state is drawn, so it should be set before states arrive.
 */
package app.alnelix

import android.content.Context
import app.relationship.state.MemberHiddenState
import app.relationship.state.MemberState
import app.relationship.state.NotContactedPremiumState
import app.relationship.state.NotContactedState
import app.relationship.state.ProfileContactedState
import app.relationship.state.ObviTroViewModel
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Every call to `start` launches another collector in `coroutineScope`, and that collector runs
 * until the scope is cancelled.
 */
internal class AlneLixScene(
        context: Context,
        relationshipViewModel: ObviTroViewModel,
        private val genderEnum: GenderEnum,
        private val coroutineScope: CoroutineScope
) : BaseRelationshipView(context, relationshipViewModel, genderEnum) {

    /**
     * Each factory receives the listener's value at draw time, so setting a new listener affects
     * only cards drawn afterwards.
     */
    private var onCardActionListener: ((InternalStackCardAction) -> Unit)? = null

    /**
     * With sender-side listing disabled, no collector runs, and CTA changes show only when the
     * next state comes in through `onStateChanged`.
     */
    private fun startAlneLixCollection() {
        if (alneLixUseCase.isSenderSideMatchesListingEnabled()) {
            // The main dispatcher is used because `onStateChanged` inflates views.
            coroutineScope.launch(Dispatchers.Main) {
                // skip the first emission and re-render only on later updates
                alneLixUseCase.fetchState().drop(1).collectLatest {
                    // The emitted value is not used; the last CTA state is rendered again so that
                    // it picks up the current alneLixCtaState.
                    lastReceivedCTAViewState?.let {
                        // Only these two states branch on alneLixCtaState, so no other state
                        // needs redrawing.
                        if (it is NotContactedState || it is NotContactedPremiumState) {
                            onStateChanged(it)
                        }
                    }
                }
            }
        }
    }

    fun setOnCardActionListener(onCardActionListener: ((InternalStackCardAction) -> Unit)?) {
        this.onCardActionListener = onCardActionListener
    }

    override fun onStateChanged(ctaViewState: MemberState?) {
        ctaViewState?.let {
            when (it) {
                is NotContactedState -> {
                    // Reading `alneLixCtaState` once means the check and the factory see the same
                    // value.
                    val ctaState = alneLixCtaState
                    if (ctaState.canShowCta &&
                            alneLixUseCase.isSenderSideMatchesListingEnabled()
                    ) {
                        // Example: `canShowCta` true with the feature enabled uses
                        // `AlneLixCardViewFactory`; if either is false, the stack card factory is
                        // used.
                        super.go(
                                it,
                                AlneLixCardViewFactory(onCardActionListener, ctaState)
                        )
                    } else {
                        super.go(it, StackCardViewFactory(onCardActionListener))
                    }
                }
                is MemberHiddenState -> {
                    // A hidden member always gets the plain card, whatever the CTA state.
                    super.go(it, PlainCardViewFactory())
                }
                is NotContactedPremiumState -> {
                    val ctaState = alneLixCtaState
                    if (ctaState.canShowCta &&
                            alneLixUseCase.isSenderSideMatchesListingEnabled()
                    ) {
                        // The binder keeps this `ctaState` snapshot, so its button background
                        // stays as drawn until this branch runs again.
                        super.go(it, AlneLixCtaViewBinder(onCardActionListener, ctaState))
                    } else {
                        super.go(it, ConnectIgnoreCardViewFactory(onCardActionListener))
                    }
                }
                is ProfileContactedState -> {
                    super.go(it, ToggleCardViewFactory(onCardActionListener))
                }
                else -> Unit
            }
        }
    }

    override fun start() {
        // The base class starts first, before the flow collection begins.
        super.start()
        startAlneLixCollection()
    }
}
