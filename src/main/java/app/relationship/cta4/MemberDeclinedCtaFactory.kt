/*
 * Builds the carousel text for a declined member by filling the declined-event string with the
 * value PreferenceManager returns for this context.
 */
package app.relationship.cta4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.CarouselCtaBinding
import app.relationship.state.MemberDeclinedState
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class MemberDeclinedCtaFactory(private val isMale: Boolean) : SceneFinder<MemberDeclinedState> {
    override fun find(context: Context, viewState: MemberDeclinedState, sceneRoot: ViewGroup): ViewDataBinding =
        CarouselCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // The format argument comes from getHimHerPartner(context), not from the isMale
            // constructor parameter.
            this.ctaText = context.getString(R.string.carousel_cta_event_member_declined, PreferenceManager.getHimHerPartner(context))
        }
}
