/*
 * Builds the card for a ProfileContactedState by inflating a ClosedBinding unattached and binding
 * the state for the caller to place.
 */
package relationship.inbox.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ClosedBinding
import app.relationship.state.ProfileContactedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class ClosedViewFactory : SceneFinder<ProfileContactedState> {
    override fun find(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = ClosedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The same object is bound to both variables, so layout expressions that read either one
        // see identical data.
        binding.viewState = viewState
        binding.profileState = viewState
        return binding
    }
}
