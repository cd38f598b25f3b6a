package app.inbox.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.LayoutQuareVanBlockedBinding
import app.relationship.state.ProfileHiddenState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * A member whose profile is hidden: the server's hidden reason; the card may be deleted.
 * showDeleteCta is true only when the controller's screen is Received or Accepted.
 */
class ProfileHiddenCtaFinder(
    private val isMale: Boolean,
    private val hiddenReason: String?,
    private val showDeleteCta: Boolean,
    private val isSuper: Boolean
) : BaseRelationshipView.SceneFinder<ProfileHiddenState> {

    override fun find(context: Context, viewState: ProfileHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        return LayoutQuareVanBlockedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                showDeleteCta = this@ProfileHiddenCtaFinder.showDeleteCta
                isSuper = this@ProfileHiddenCtaFinder.isSuper
                message = hiddenReason.orEmpty()
                this.viewState = viewState
            }
    }
}
