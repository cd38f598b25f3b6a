/*
 * Chooses the card for a MemberAcceptedVipState from its access type. Free-access states go to one
 * CardInflater card and every other type goes to the gender-specific one.
 */
package relationship.inbox.cards

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.MemberAcceptedVipState
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class FreeAccessViewFactory(private val male: Boolean) : SceneFinder<MemberAcceptedVipState> {
    override fun find(
        context: Context,
        viewState: MemberAcceptedVipState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Only AccessType.FREE_ACCESS takes the first branch. DEFAULT or any other value falls to
        // else, where male selects the layout.
        return when (viewState.type) {
            AccessType.FREE_ACCESS -> CardInflater.inflateFreeAccessCard(context, sceneRoot, viewState)
            else -> CardInflater.inflateCardForGender(context, sceneRoot, viewState, male)
        }
    }
}
