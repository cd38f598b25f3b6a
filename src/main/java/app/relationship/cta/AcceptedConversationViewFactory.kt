/*
 * Builds the scene for a ProfileAcceptedState: AcceptedMemberBinding with a fixed
 * start-a-conversation message, reading no field of the state.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.ProfileAcceptedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.binding2.AcceptedMemberBinding

internal class AcceptedConversationViewFactory : BaseRelationshipView.SceneFinder<ProfileAcceptedState> {
    override fun find(context: Context, viewState: ProfileAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        // Passing false keeps the new view out of sceneRoot, which only lends layout parameters,
        // so attaching it is left to whoever gets the returned binding.
        val acceptedMemberBinding = AcceptedMemberBinding.inflate(inflater, sceneRoot, false)

        var message: String? = null

        message = "Accepted Member. Start a conversation"

        acceptedMemberBinding.setMessage(message)

        return acceptedMemberBinding
    }
}
