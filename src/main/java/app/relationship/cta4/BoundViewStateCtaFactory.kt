/*
 * Inflates the bound view-state layout for the connect-undo state and gives the state to the
 * binding, so whatever the layout shows and does comes from that state.
 */
package app.relationship.cta4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.BoundViewStateBinding
import app.relationship.state.MemberConnectUndoState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class BoundViewStateCtaFactory : SceneFinder<MemberConnectUndoState> {

    override fun find(context: Context, viewState: MemberConnectUndoState, sceneRoot: ViewGroup): ViewDataBinding =
            BoundViewStateBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                // Without this assignment the binding's viewState stays unset, and the layout's
                // expressions have no state to read.
                this.viewState = viewState
            }
}
