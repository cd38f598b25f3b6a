/*
 * Inflates the contacted-profile layout for every ProfileContactedState, with no branching, and
 * passes the state to the binding. The view is not attached to sceneRoot, so the caller adds the
 * returned binding's root.
 */
package app.relationship.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ProfileContactedBinding
import app.relationship.state.ProfileContactedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class DefaultCtaViewFactory : BaseRelationshipView.SceneFinder<ProfileContactedState> {

    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        val binding = ProfileContactedBinding.inflate(inflater, sceneRoot, false)
        binding.viewState = viewState
        return binding
    }
}
