/*
 * Renders a MemberContactedPremiumState by passing the context, scene root and state straight to
 * CardInflater.inflateCard. InboxCtaRenderer builds it for premium-contacted states with the
 * current gender flag and FocUseCase.
 */
package relationship.inbox.cards

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.MemberContactedPremiumState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import foc.FocUseCase

class ListingFocViewFactory constructor(
    private val male: Boolean,
    private val focUsecase: FocUseCase
) : SceneFinder<MemberContactedPremiumState> {
    override fun find(
        context: Context,
        viewState: MemberContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return CardInflater.inflateCard(context, sceneRoot, viewState)
    }
}
