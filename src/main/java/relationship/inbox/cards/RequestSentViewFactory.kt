/*
 * Builds the card InboxCtaRenderer shows for a MemberDeclinedState by inflating a
 * RequestSentBinding unattached and binding the state.
 */
package relationship.inbox.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.RequestSentBinding
import app.relationship.state.MemberDeclinedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class RequestSentViewFactory(private val male: Boolean) : SceneFinder<MemberDeclinedState> {
    override fun find(
        context: Context,
        viewState: MemberDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = RequestSentBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.viewState = viewState
        // Unlike the message factories, this one sets no text. The gender flag goes to the layout
        // as a binding variable.
        binding.male = male
        return binding
    }
}
