/*
 * Builds the carousel call-to-action for a hidden member with a fixed hidden-event text; no state
 * data is read.
 */
package app.relationship.cta4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.CarouselCtaBinding
import app.relationship.state.MemberHiddenState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class MemberHiddenCtaFactory() : SceneFinder<MemberHiddenState> {

    override fun find(context: Context, viewState: MemberHiddenState, sceneRoot: ViewGroup): ViewDataBinding =
        CarouselCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // The text is set once at inflation, so if the state object changes later this view
            // keeps the same text.
            this.ctaText = context.getString(R.string.carousel_event_member_hidden)
        }
}
