/*
 * Builds the scene for a MemberContactedPremiumState: AcceptedMemberBinding with a fixed
 * request-sent message; the premium state adds nothing to what is shown.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.MemberContactedPremiumState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.binding2.AcceptedMemberBinding

internal class RequestSentViewFactory : BaseRelationshipView.SceneFinder<MemberContactedPremiumState> {
    override fun find(context: Context, viewState: MemberContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        val acceptedMemberBinding = AcceptedMemberBinding.inflate(inflater, sceneRoot, false)

        val message = "Request Sent"
        // The message is set before returning, so the caller never receives a binding without its
        // text variable set.
        acceptedMemberBinding.setMessage(message)

        return acceptedMemberBinding
    }
}
