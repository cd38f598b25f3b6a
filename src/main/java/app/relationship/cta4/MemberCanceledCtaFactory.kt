/*
 * Builds the carousel call-to-action for a cancelled member, using a fixed cancelled-event text
 * and ignoring the state's contents.
 */
package app.relationship.cta4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.CarouselCtaBinding
import app.relationship.state.MemberCancelledState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class MemberCanceledCtaFactory() : SceneFinder<MemberCancelledState> {

    override fun find(context: Context, viewState: MemberCancelledState, sceneRoot: ViewGroup): ViewDataBinding =
        CarouselCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // The string is read from the inflating context's resources, so it follows that
            // context's configuration.
            this.ctaText = context.getString(R.string.carousel_cta_event_member_canceled)
        }
}
