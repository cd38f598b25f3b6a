/*
 * Builds a message-only scene for a hidden profile, using the same message layout as the declined
 * scene but a different string.
 */
package relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.MessageSceneBinding
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.relationship.state.ProfileHiddenState

class HiddenSceneFinder : BaseRelationshipView.SceneFinder<ProfileHiddenState> {
    override fun find(context: Context, viewState: ProfileHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = MessageSceneBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The string takes two pronoun arguments for the partner, both read from
        // PreferenceManager: an upper-case subject form and a possessive form.
        binding.message = context.getString(R.string.carousel_event_profile_hidden,
                PreferenceManager.getHeSheUpperCasePartner(context),
                PreferenceManager.getHisHerPartner(context))
        return binding
    }

}
