/*
 * Builds the carousel call-to-action for a VIP contacted state and sets it to the fixed
 * invitation-sent text, without reading anything from the state.
 */
package app.relationship.cta4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.CarouselCtaBinding
import app.relationship.state.MemberContactedVIPState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class InvitationSentCtaFactory() : SceneFinder<MemberContactedVIPState> {

    override fun find(context: Context, viewState: MemberContactedVIPState, sceneRoot: ViewGroup): ViewDataBinding =
        CarouselCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // The text is resolved once at inflation, so it does not follow later changes to the
            // state object.
            this.ctaText = context.getString(R.string.carousel_cta_event_invitation_sent)
        }
}
