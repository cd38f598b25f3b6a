/*
 * Builds the scene for a MemberHiddenState by reusing the AcceptedMemberBinding layout with a
 * fixed hidden-profile notice; nothing from the state is read.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.MemberHiddenState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.binding2.AcceptedMemberBinding

internal class HiddenProfileViewFactory : BaseRelationshipView.SceneFinder<MemberHiddenState> {
    override fun find(context: Context, viewState: MemberHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        val acceptedMemberBinding = AcceptedMemberBinding.inflate(inflater, sceneRoot, false)


        // Only the message variable is set; the rest of the layout keeps whatever defaults it
        // declares.
        acceptedMemberBinding.setMessage("Your profile is currently hidden")

        return acceptedMemberBinding
    }

}
