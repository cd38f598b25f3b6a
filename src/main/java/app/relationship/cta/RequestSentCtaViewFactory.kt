/*
 * Builds the scene for a MemberContactedState as AcceptedMemberBinding with a fixed request-sent
 * message and no data taken from the state.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.MemberContactedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.binding2.AcceptedMemberBinding

internal class RequestSentCtaViewFactory : BaseRelationshipView.SceneFinder<MemberContactedState> {
    override fun find(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        val acceptedMemberBinding = AcceptedMemberBinding.inflate(inflater, sceneRoot, false)

        // Same literal as RequestPendingViewFactory and RequestSentViewFactory, so the three
        // contacted states look alike.
        acceptedMemberBinding.setMessage("Request Sent")

        return acceptedMemberBinding
    }
}
