/*
 * Builds the inbox card's scene for an accepted invitation. find inflates the info-status layout
 * without attaching it to sceneRoot, words the message from the two flags and hides the action
 * button, so the card offers nothing to do.
 */
package app.inbox.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding2.CtaRevampQuareVanInfoStatusBinding
import app.relationship.state.ProfileAcceptedState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * A member who accepted the viewer's invitation. canAnimate is true only when the cta is
 * transitioning from its last state: the message then fades in.
 */
class ProfileAcceptedCtaFinder(
    private val canAnimate: Boolean,
    private val isMale: Boolean,
    private val isSuper: Boolean
) : BaseRelationshipView.SceneFinder<ProfileAcceptedState> {

    override fun find(context: Context, viewState: ProfileAcceptedState, sceneRoot: ViewGroup): ViewDataBinding =
        DataBindingUtil.inflate<CtaRevampQuareVanInfoStatusBinding>(
            LayoutInflater.from(context), R.layout.layout_cta_revamp_inbox_card_info_status, sceneRoot, false
        ).apply {
            // The pronoun names the other member: a male viewer reads "She", so isMale=true and
            // isSuper=false give "She accepted your Invitation."
            tvMessage.text = (if (isMale) "She" else "He") +
                (if (isSuper) " accepted your Super Connect." else " accepted your Invitation.")
            ctaAction.visibility = View.GONE
            if (canAnimate) {
                tvMessage.alpha = 0f
                // The fade starts 300 ms after this call. Without the alpha of zero set above, the
                // message would show at once and the fade would change nothing.
                tvMessage.animate().alpha(1f).setStartDelay(300).start()
            }
        }
}
