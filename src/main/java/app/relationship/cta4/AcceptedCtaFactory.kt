/*
 * Builds the carousel call-to-action for an accepted member by inflating the shared carousel CTA
 * layout and setting its text to the accepted-event string, without reading anything from the
 * state.
 */
package app.relationship.cta4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.CarouselCtaBinding
import app.relationship.state.MemberAcceptedState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class AcceptedCtaFactory : SceneFinder<MemberAcceptedState> {
    override fun find(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): CarouselCtaBinding =
        CarouselCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            ctaText = context.getString(R.string.carousel_cta_event_accepted)
        }
}
