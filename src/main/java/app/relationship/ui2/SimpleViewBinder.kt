/*
 * Inflates the contacted-profile card and assigns the view state to its binding. Unlike the other
 * scene finders in this package, it sets no listeners or text itself.
 */
package app.relationship.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ProfileCardBinding3
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.relationship.state.ProfileContactedState

class SimpleViewBinder : BaseRelationshipView.SceneFinder<ProfileContactedState> {

    override fun find(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // Passing false leaves it to the caller to attach the returned view to sceneRoot.
        val binding = ProfileCardBinding3.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.viewState = viewState

        return binding
    }
}
