/*
 * Builds a text-only carousel card saying the other profile declined. It formats a string resource
 * with a partner pronoun from preferences. The view state only selects this factory by type, and
 * nothing from it reaches the binding.
 */
package app.relationship.cta4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import bindings.CarouselTextBinding
import app.relationship.state.ProfileDeclinedState
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class CarouselDeclinedViewFactory(private val isMale: Boolean) : BaseRelationshipView.SceneFinder<ProfileDeclinedState> {


    override fun find(context: Context, viewState: ProfileDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        val root = CarouselTextBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The binding is returned unattached; sceneRoot only supplies layout parameters to the
        // inflater.
        root.text = context.getString(R.string.carousel_event_profile_declined, PreferenceManager.getHeSheUpperCasePartner(context))
        return root
    }

}
