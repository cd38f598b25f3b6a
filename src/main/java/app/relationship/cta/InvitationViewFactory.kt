/*
 * Builds the scene for a MemberDeclinedState with the InvitationBinding layout, binding the state
 * itself so the layout's expressions decide from it what is shown.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.MemberDeclinedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.binding2.InvitationBinding

internal class InvitationViewFactory : BaseRelationshipView.SceneFinder<MemberDeclinedState> {
    override fun find(context: Context, viewState: MemberDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        val invitationBinding = InvitationBinding.inflate(inflater, sceneRoot, false)

        // viewState is the only layout variable this method sets.
        invitationBinding.setViewState(viewState)

        return invitationBinding
    }
}
