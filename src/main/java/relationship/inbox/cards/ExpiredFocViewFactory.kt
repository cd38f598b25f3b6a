/*
 * Renders a MemberContactedState card by passing the context, scene root and state to
 * CardInflater.inflateCard and returning whatever binding that produces.
 */
package relationship.inbox.cards

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.MemberContactedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import foc.FocUseCase

class ExpiredFocViewFactory constructor(
    private val male: Boolean,
    private val focUsecase: FocUseCase
) : SceneFinder<MemberContactedState> {
    override fun find(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return CardInflater.inflateCard(context, sceneRoot, viewState)
    }
}
