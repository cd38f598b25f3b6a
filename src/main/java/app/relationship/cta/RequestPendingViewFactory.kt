/*
 * Builds the scene for a MemberContactedVIPState: AcceptedMemberBinding with a fixed request-sent
 * message, ignoring the state's fields.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.MemberContactedVIPState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.binding2.AcceptedMemberBinding

internal class RequestPendingViewFactory : BaseRelationshipView.SceneFinder<MemberContactedVIPState> {
    override fun find(context: Context, viewState: MemberContactedVIPState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        val acceptedMemberBinding = AcceptedMemberBinding.inflate(inflater, sceneRoot, false)

        // The VIP state gets no wording of its own; the literal matches the other two
        // contacted-state factories, so a wording change has to be made in all three.
        acceptedMemberBinding.setMessage("Request Sent")

        return acceptedMemberBinding
    }
}
