/*
 * Maps a MemberAcceptedState to its card by passing the context, scene root and state straight to
 * CardInflater.inflateCard, with no branching of its own.
 */
package relationship.inbox.cards

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.MemberAcceptedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class AccessStateViewFactory : SceneFinder<MemberAcceptedState> {
    override fun find(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return CardInflater.inflateCard(context, sceneRoot, viewState)
    }
}
