/*
 * Builds the scene for a ProfileContactedState with the ConnectedBinding layout, handing it the
 * state itself rather than a fixed message.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.ProfileContactedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.binding2.ConnectedBinding

internal class ConnectedViewFactory : BaseRelationshipView.SceneFinder<ProfileContactedState> {
    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)

        val connectedBinding = ConnectedBinding.inflate(inflater, sceneRoot, false)
        // The same object goes into both layout variables, connectedState and viewState, so
        // expressions under either name see identical data.
        connectedBinding.setConnectedState(viewState)
        connectedBinding.setViewState(viewState)


        return connectedBinding
    }
}
