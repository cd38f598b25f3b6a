/*
 * Builds the card for a MemberCancelledState by inflating a SimpleCtaBinding with sceneRoot as
 * parent but not attached, setting the state as its only variable, and returning the binding.
 */
package relationship.inbox.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.SimpleCtaBinding
import app.relationship.state.MemberCancelledState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class SimpleCtaViewFactory : SceneFinder<MemberCancelledState> {
    override fun find(
        context: Context,
        viewState: MemberCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = SimpleCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.viewState = viewState
        return binding
    }
}
