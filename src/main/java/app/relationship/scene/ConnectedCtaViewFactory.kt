package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.CtaBinding
import app.relationship.state.MemberContactedState
import app.relationship.ui.MutableStateFlowFactory
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

/**
 * Scene for ConnectedState. Connected state here is when the Member is contacted, and
 * this factory has less heft, considering its a simple scene to inflate.
 */
class ConnectedCtaViewFactory(private val animateCtas: Boolean) : SceneFinder<MemberContactedState> {

    override fun find(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // With attachToRoot false, sceneRoot only supplies layout parameters; the view is not
        // added to it here.
        val binding = CtaBinding.inflate(
            /* inflater = */ LayoutInflater.from(context),
            /* root = */ sceneRoot,
            /* attachToRoot = */ false
        ).apply {
            // One state object fills memberState, buttonState and the view state.
            memberState = viewState
            buttonState = viewState
            setViewState(viewState)
        }
        // animateCtas is true only when ObviTroScene allowed an animated transition into
        // this state.
        if (animateCtas) {
            MutableStateFlowFactory.animateCtas(binding)
        }
        return binding
    }
}
