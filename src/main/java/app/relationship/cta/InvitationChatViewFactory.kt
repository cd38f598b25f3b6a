/*
 * Builds the scene for a NotContactedPremiumState: AcceptedMemberBinding with a fixed note that an
 * invitation goes out with the chat. Unlike NotContactedState, no accessType check picks between
 * layouts here.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.NotContactedPremiumState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.binding2.AcceptedMemberBinding

internal class InvitationChatViewFactory : BaseRelationshipView.SceneFinder<NotContactedPremiumState> {
    override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        val acceptedMemberBinding = AcceptedMemberBinding.inflate(inflater, sceneRoot, false)

        // A literal, not a resource, so the text is the same for every locale.
        acceptedMemberBinding.setMessage("An Invitation will be sent along with your Chat")

        return acceptedMemberBinding
    }
}
