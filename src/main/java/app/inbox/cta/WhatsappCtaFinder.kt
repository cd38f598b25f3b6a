/*
 * Renders the accepted-member contact scene. It picks one of the two contact layouts by access
 * type, keeps the binding, and plays the entry animation only when the controller flagged a
 * transition.
 */
package app.inbox.cta

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.LayoutQuareVanWhatsappCtaFreeInboxBinding
import app.binding2.LayoutQuareVanWhatsappCtaPremiumInboxBinding
import com.nairshaadi.android.R
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.relationship.state.MemberAcceptedState

class WhatsappCtaFinder(
    private val canAnimate: Boolean,
    private val isMale: Boolean,
    private val isSuper: Boolean
) : BaseRelationshipView.SceneFinder<MemberAcceptedState> {

    override fun find(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        // FREE_ACCESS gets the premium layout with no caption; every other access type gets the
        // free layout, with the contact prompt as its caption.
        binding = when (viewState.type) {
            AccessType.FREE_ACCESS ->
                inflatePremiumCta(context, sceneRoot, viewState,isSuper)
            else ->
                inflateFreeCta(context, sceneRoot, contactPrompt(context),viewState,isSuper)
        }

        // canAnimate is true only when the cta is transitioning from its last state.
        if (canAnimate) {
            animateBinding()
        }
        return binding
    }

    /**
     * At most one cast succeeds, since find assigns exactly one of these two binding types.
     */
    private fun animateBinding() {
        (binding as? LayoutQuareVanWhatsappCtaFreeInboxBinding)?.let { animateFreeCtaIn(it) }
        (binding as? LayoutQuareVanWhatsappCtaPremiumInboxBinding)?.let { animatePremiumCtaIn(it) }
    }

    /**
     * Picks one of two string resources by isMale and appends a comma and a space.
     */
    private fun contactPrompt(context: Context) =
        (if (isMale) context.getString(R.string.to_contact_her_directly)
        else context.getString(R.string.to_contact_him_directly)) + ", "

    /**
     * Assigned on each find call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDataBinding
}
