package app.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.CtaBinding
import app.relationship.state.MemberContactedPremiumState
import app.relationship.ui.MutableStateFlowFactory
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

/**
 * Scene for SecondaryConnectedState. Connected state here is when the Member is contacted, and
 * this factory has less heft, considering its a simple scene to inflate.
 */
class SecondaryCtaViewFactory(private val animateCtas: Boolean) :
    SceneFinder<MemberContactedPremiumState> {
    /**
     * This works like ConnectedCtaViewFactory but for the premium contacted state. The view is
     * inflated without being attached to sceneRoot.
     */
    override fun find(
        context: Context,
        viewState: MemberContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding = CtaBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* root = */ sceneRoot,
        /* attachToRoot = */  false
    ).apply {
        memberState = viewState
        buttonState = viewState
        setViewState(viewState)
        // ObviTroScene sets this only when arriving from NotContactedPremiumState.
        if (animateCtas) {
            MutableStateFlowFactory.animateCtas(this)
        }
    }
}
