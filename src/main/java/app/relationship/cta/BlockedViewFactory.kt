/*
 * Builds the scene for a MemberBlockedState by reusing the AcceptedMemberBinding layout with a
 * fixed blocked-member message rather than a layout of its own; the state's fields are not read.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.MemberBlockedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.binding2.AcceptedMemberBinding

internal class BlockedViewFactory : BaseRelationshipView.SceneFinder<MemberBlockedState> {
    override fun find(context: Context, viewState: MemberBlockedState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        // Named after the layout it inflates, not after the blocked case it shows.
        val acceptedMemberBinding = AcceptedMemberBinding.inflate(inflater, sceneRoot, false)

        var message: String? = null

        message = "Blocked Member"
        acceptedMemberBinding.setMessage(message)

        return acceptedMemberBinding
    }
}
