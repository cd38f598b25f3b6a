/*
 * Builds the scene for a ProfileCancelledState: the shared AcceptedMemberBinding layout with a
 * fixed cancelled-invitation message, independent of the state's contents.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.ProfileCancelledState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.binding2.AcceptedMemberBinding

internal class CancelledInvitationViewFactory : BaseRelationshipView.SceneFinder<ProfileCancelledState> {
    override fun find(context: Context, viewState: ProfileCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        val acceptedMemberBinding = AcceptedMemberBinding.inflate(inflater, sceneRoot, false)

        // The text is passed as a literal, so changing the wording means editing this string,
        // since no resource lookup is involved.
        acceptedMemberBinding.setMessage("Cancelled Invitation")

        return acceptedMemberBinding
    }
}
