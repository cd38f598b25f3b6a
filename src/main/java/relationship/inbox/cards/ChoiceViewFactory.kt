/*
 * Picks one of two CardInflater cards for a MemberContactedVIPState, driven by the state's premium
 * flag and the gender flag.
 */
package relationship.inbox.cards

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.MemberContactedVIPState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import foc.FocUseCase

class ChoiceViewFactory(
    private val male: Boolean,
    private val focUsecase: FocUseCase
) : SceneFinder<MemberContactedVIPState> {
    override fun find(
        context: Context,
        viewState: MemberContactedVIPState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Premium users get the free-access card whatever their gender. Everyone else gets the
        // gender-specific card, so male matters only on that path.
        if (viewState.isPremiumUser) {
            return CardInflater.inflateFreeAccessCard(context, sceneRoot, viewState)
        } else {
            return CardInflater.inflateCardForGender(context, sceneRoot, viewState, male)
        }
    }
}
