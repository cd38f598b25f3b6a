/*
 * Builds a message-only scene for the same-gender state, with fixed text that needs no partner
 * pronouns.
 */
package relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.MessageSceneBinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.relationship.state.SameGenderState

class SameGenderSceneFinder : BaseRelationshipView.SceneFinder<SameGenderState> {
    override fun find(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = MessageSceneBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The view state is never read, so every SameGenderState shows this same message.
        binding.message = context.getString(R.string.carousel_event_same_gender)
        return binding
    }
}
