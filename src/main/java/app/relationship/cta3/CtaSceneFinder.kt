/*
 * Inflates the layout for a member-hidden relationship state without attaching it to the scene
 * root, then binds the given state to it so the layout's bindings read from that state.
 */
package app.relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ObviTroBinding
import app.relationship.state.MemberHiddenState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class CtaSceneFinder :
    BaseRelationshipView.SceneFinder<MemberHiddenState> {
    override fun find(
        context: Context,
        viewState: MemberHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return ObviTroBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                this.setViewState(viewState)
            }
    }
}
