/*
 * Inflates the same-gender scene and sets its header and message text from isMale: true picks the
 * he strings and false picks the she strings.
 */
package app.relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.relationship.state.SameGenderState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

internal class SameGenderSceneFinder(private val isMale: Boolean) : BaseRelationshipView.SceneFinder<SameGenderState> {

    override fun find(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding {
        // Inflated without attaching; sceneRoot only supplies the layout parameters for the
        // returned root.
        val binding = app.binding2.SameGenderBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        with(binding) {
            this.viewState = viewState
            headerText.text = if (isMale) context.getString(R.string.cta_header_he_same_gender) else context.getString(R.string.cta_header_she_same_gender)
            messageText.text = if (isMale) context.getString(R.string.cta_message_he_description) else context.getString(R.string.cta_message_she_description)
        }

        return binding
    }

}
