/*
 * Builds the scene for a MemberAcceptedVipState with the same layout and fixed message as the
 * ProfileAcceptedState and MemberAcceptedState factories, so the VIP case shows no extra detail.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.MemberAcceptedVipState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.binding2.AcceptedMemberBinding

internal class AcceptedMemberViewFactory : BaseRelationshipView.SceneFinder<MemberAcceptedVipState> {
    override fun find(context: Context, viewState: MemberAcceptedVipState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        val acceptedMemberBinding = AcceptedMemberBinding.inflate(inflater, sceneRoot, false)

        var message: String? = null

        message = "Accepted Member. Start a conversation"
        // The message is the only layout variable set here.
        acceptedMemberBinding.setMessage(message)

        return acceptedMemberBinding
    }
}
