package relationship.inbox.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.MessageCtaBinding
import app.relationship.state.ProfileDeclinedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

/** The declined card, worded like the cancelled one; the received inbox also offers delete. */
class DeclinedViewFactory(
    private val male: Boolean,
    private val showDeleteCta: Boolean
) : SceneFinder<ProfileDeclinedState> {
    override fun find(
        context: Context,
        viewState: ProfileDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = MessageCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.message = (if (male) "She Declined your Invitation." else "He Declined your Invitation.") + "\nThis member cannot be contacted."
        binding.viewState = viewState
        binding.showDeleteCta = showDeleteCta
        return binding
    }
}
