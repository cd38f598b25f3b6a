/*
 * Builds a message-only scene for a declined profile. It fills the shared message layout with text
 * that names the partner using an upper-case pronoun from PreferenceManager.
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
import app.relationship.state.ProfileDeclinedState

class DeclinedSceneFinder : BaseRelationshipView.SceneFinder<ProfileDeclinedState> {
    override fun find(context: Context, viewState: ProfileDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        // Inflated with attachToParent false, so the returned binding is not yet added to
        // sceneRoot.
        val binding = MessageSceneBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.message = context.getString(R.string.carousel_event_profile_declined, PreferenceManager.getHeSheUpperCasePartner(context))
        return binding
    }
}
