/*
 * Inflates MemberHiddenCard, unattached, and binds the MemberHiddenState to it, with no click
 * listeners and no branching on the state.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.MemberHiddenCardBinding
import app.relationship.state.MemberHiddenState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class PlainCardViewFactory : BaseRelationshipView.SceneFinder<MemberHiddenState> {

    override fun find(context: Context, viewState: MemberHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        // The state is set after inflation, so the layout reads its fields through data binding
        // rather than through code here.
        return MemberHiddenCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { it.setViewState(viewState) }
    }
}
