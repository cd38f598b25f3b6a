/*
 * Shows a header for ProfileCancelledState whose title is a formatted string filled with a partner
 * pronoun from PreferenceManager; the viewState itself is not bound into the layout.
 */
package cta.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.HeaderBinding
import app.relationship.state.ProfileCancelledState
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

public class CancelledSceneFinder(private val isMale: Boolean) :
    BaseRelationshipView.SceneFinder<ProfileCancelledState> {

    override fun find(
        context: Context,
        viewState: ProfileCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = HeaderBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The pronoun format argument is looked up through PreferenceManager with the given
        // context on every find call.
        binding.title = context.getString(R.string.carousel_event_profile_cancelled, PreferenceManager.getHeSheUpperCasePartner(context))
        return binding
    }

}
