/*
 * Produces the card for a ProfileAcceptedState by delegating to CardInflater.inflateCard with the
 * given context, scene root and state, and adds no bindings of its own.
 */
package relationship.inbox.cards

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.ProfileAcceptedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class NoActionViewFactory : SceneFinder<ProfileAcceptedState> {
    override fun find(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return CardInflater.inflateCard(context, sceneRoot, viewState)
    }
}
