package relationship.inbox.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.MessageCtaBinding
import app.relationship.state.ProfileHiddenState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

/** The hidden-profile card shows the server's hidden reason; the received inbox also offers delete. */
class HiddenViewFactory(
    private val male: Boolean,
    private val hiddenReason: String?,
    private val showDeleteCta: Boolean
) : SceneFinder<ProfileHiddenState> {
    override fun find(
        context: Context,
        viewState: ProfileHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = MessageCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.message = hiddenReason.orEmpty()
        binding.viewState = viewState
        binding.showDeleteCta = showDeleteCta
        return binding
    }
}
