package app.inbox.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.LayoutQuareVanBlockedBinding
import app.relationship.state.ProfileCancelledState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * A member who cancelled the invitation they sent; the card may be deleted.
 * showDeleteCta is true only when the controller's screen is Received or Accepted.
 */
class ProfileCancelledCtaFinder(
    private val isMale: Boolean,
    private val showDeleteCta: Boolean,
    private val isSuper: Boolean
) : BaseRelationshipView.SceneFinder<ProfileCancelledState> {

    override fun find(context: Context, viewState: ProfileCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        return LayoutQuareVanBlockedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                showDeleteCta = this@ProfileCancelledCtaFinder.showDeleteCta
                isSuper = this@ProfileCancelledCtaFinder.isSuper
                message = (if (isMale) "She Cancelled her Invitation." else "He Cancelled his Invitation.") + "\\nThis member cannot be contacted."
                this.viewState = viewState
            }
    }
}
