/*
 * Builds the card for a MemberHiddenState. It inflates a PlainCtaBinding against sceneRoot without
 * attaching it, binds the state as its only variable, and returns the binding for the caller to
 * place.
 */
package relationship.inbox.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.PlainCtaBinding
import app.relationship.state.MemberHiddenState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class PlainCtaViewFactory : SceneFinder<MemberHiddenState> {
    override fun find(
        context: Context,
        viewState: MemberHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = PlainCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.viewState = viewState
        return binding
    }
}
