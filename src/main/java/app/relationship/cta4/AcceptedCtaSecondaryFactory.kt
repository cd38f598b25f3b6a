/*
 * Builds the carousel call-to-action for the VIP accepted state with the same layout and the same
 * accepted-event text as the non-VIP factory; it returns the binding as a plain ViewDataBinding.
 */
package app.relationship.cta4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.CarouselCtaBinding
import app.relationship.state.MemberAcceptedVipState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class AcceptedCtaSecondaryFactory : SceneFinder<MemberAcceptedVipState> {
    override fun find(context: Context, viewState: MemberAcceptedVipState, sceneRoot: ViewGroup): ViewDataBinding =
        CarouselCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // The state's contents are never read, so the VIP and non-VIP accepted states look the
            // same on screen.
            ctaText = context.getString(R.string.carousel_cta_event_accepted)
        }
}
