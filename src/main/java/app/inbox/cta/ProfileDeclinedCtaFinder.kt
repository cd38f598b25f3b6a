package app.inbox.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.LayoutQuareVanBlockedBinding
import app.relationship.state.ProfileDeclinedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * A member who declined the viewer's invitation; the card may be deleted.
 * showDeleteCta is true only when the controller's screen is Received or Accepted.
 */
class ProfileDeclinedCtaFinder(
    private val isMale: Boolean,
    private val showDeleteCta: Boolean,
    private val isSuper: Boolean
) : BaseRelationshipView.SceneFinder<ProfileDeclinedState> {

    override fun find(context: Context, viewState: ProfileDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        return LayoutQuareVanBlockedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                showDeleteCta = this@ProfileDeclinedCtaFinder.showDeleteCta
                isSuper = this@ProfileDeclinedCtaFinder.isSuper
                message = (if (isMale) "She Declined your Invitation." else "He Declined your Invitation.") + "\\nThis member cannot be contacted."
                this.viewState = viewState
            }
    }
}
