/*
 * Builds the card for a cancelled invitation from a MessageCtaBinding. The message depends on the
 * gender flag, and the caller decides whether the delete CTA shows.
 */
package relationship.inbox.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.MessageCtaBinding
import app.relationship.state.ProfileCancelledState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class CancelledInvitationViewFactory(
    private val male: Boolean,
    private val showDeleteCta: Boolean
) : SceneFinder<ProfileCancelledState> {
    override fun find(
        context: Context,
        viewState: ProfileCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = MessageCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // With male true the text reads "She Cancelled her Invitation." followed by a second line
        // saying the member cannot be contacted. With false it starts with "He Cancelled his
        // Invitation."
        binding.message = (if (male) "She Cancelled her Invitation." else "He Cancelled his Invitation.") + "\nThis member cannot be contacted."
        binding.viewState = viewState
        // InboxCtaRenderer passes true here only on the RECEIVED or ACCEPTED screens.
        binding.showDeleteCta = showDeleteCta
        return binding
    }
}
