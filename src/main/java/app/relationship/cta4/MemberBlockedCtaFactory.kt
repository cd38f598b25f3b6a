/*
 * Builds the carousel text for a blocked member by filling the blocked-event string with the value
 * that PreferenceManager returns for this context.
 */
package app.relationship.cta4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.CarouselCtaBinding
import app.relationship.state.MemberBlockedState
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder

class MemberBlockedCtaFactory(private val isMale: Boolean) : SceneFinder<MemberBlockedState> {

    override fun find(context: Context, viewState: MemberBlockedState, sceneRoot: ViewGroup): ViewDataBinding =
        CarouselCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // getHimHerPartner(context) supplies the format argument; the stored isMale flag plays
            // no part in this text.
            this.ctaText = context.getString(R.string.carousel_event_member_blocked, PreferenceManager.getHimHerPartner(context))
        }
}
