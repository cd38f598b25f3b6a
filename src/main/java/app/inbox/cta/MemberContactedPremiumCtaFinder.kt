package app.inbox.cta

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.MemberContactedPremiumState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import foc.FocUseCase

/** An invitation a premium member sent: the same status line and remind as the plain contacted finder. */
class MemberContactedPremiumCtaFinder(
    private val isMale: Boolean,
    private val focUsecase: FocUseCase,
    private val canAnimate: Boolean,
    private val isSuper: Boolean
) : BaseRelationshipView.SceneFinder<MemberContactedPremiumState> {

    override fun find(context: Context, viewState: MemberContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding =
        inflateContactedCta(context, sceneRoot, viewState.canRemind, viewState.isRemindActive, isSuper, canAnimate) {
            viewState.sendFilteredOutAction()
        }
}
