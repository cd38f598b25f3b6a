/*
 * Builds the card shown for a blocked member. It inflates a MessageCtaBinding, sets a fixed
 * message and the state, and returns the binding without attaching it.
 */
package relationship.inbox.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.MessageCtaBinding
import app.relationship.state.MemberBlockedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class BlockedViewFactory(private val male: Boolean) : SceneFinder<MemberBlockedState> {
    override fun find(
        context: Context,
        viewState: MemberBlockedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Passing false for attachToParent keeps the view out of sceneRoot, which only supplies
        // layout params.
        val binding = MessageCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.message = "You have Blocked this member."
        binding.viewState = viewState
        return binding
    }
}
