/*
 * Builds a text-only carousel card saying the other profile is hidden. The message is a string
 * resource filled with two partner pronouns read from preferences. The view state only selects
 * this factory by type.
 */
package app.relationship.cta4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import bindings.CarouselTextBinding
import app.relationship.state.ProfileHiddenState
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class CarouselHiddenViewFactory(private val isMale: Boolean) : BaseRelationshipView.SceneFinder<ProfileHiddenState> {


    override fun find(context: Context, viewState: ProfileHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        val root = CarouselTextBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The format arguments are positional: the upper-case pronoun comes first, then the
        // possessive one, so the resource's placeholders must follow that order.
        root.text = context.getString(R.string.carousel_event_profile_hidden, PreferenceManager.getHeSheUpperCasePartner(context), PreferenceManager.getHisHerPartner(context))
        return root
    }

}
