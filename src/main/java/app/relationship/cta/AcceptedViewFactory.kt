/*
 * Builds the scene for a MemberAcceptedState: AcceptedMemberBinding with a fixed
 * start-a-conversation message. ObviTroView sets justAccepted from whether its lastViewState is a
 * ProfileContactedState, and find sets only a constant message.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.MemberAcceptedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.binding2.AcceptedMemberBinding

internal class AcceptedViewFactory : BaseRelationshipView.SceneFinder<MemberAcceptedState> {
    // Kept but not read: the message is the same either way.
    private val justAccepted: Boolean

    /**
     * This is the only constructor, so every instance must be given the flag; there is no
     * no-argument form like the other factories have.
     */
    constructor(justAccepted: Boolean) {
        this.justAccepted = justAccepted
    }

    override fun find(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        val acceptedMemberBinding = AcceptedMemberBinding.inflate(inflater, sceneRoot, false)

        val message = "Accepted Member. Start a conversation"
        acceptedMemberBinding.setMessage(message)

        return acceptedMemberBinding
    }
}
