/*
 * Builds a text-only carousel card for a profile that accepted. The message is a string resource
 * formatted with a partner pronoun read from preferences. Unlike the accept card, no view state is
 * bound to it.
 */
package app.relationship.cta4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import bindings.CarouselTextBinding
import app.relationship.state.ProfileAcceptedState
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class CarouselAcceptedViewFactory : BaseRelationshipView.SceneFinder<ProfileAcceptedState> {


    override fun find(context: Context, viewState: ProfileAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        val root = CarouselTextBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The pronoun is read from preferences on each call, so the text reflects the stored value
        // when the card is inflated.
        root.text = context.getString(R.string.carousel_cta_event_accepted_by_profile, PreferenceManager.getHeSheUpperCasePartner(context))
        return root
    }

}
