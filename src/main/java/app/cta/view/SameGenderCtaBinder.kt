/*
 * Shows a fixed status panel for same-gender profiles: it inflates ProfileStatusBinding without
 * attaching it to sceneRoot and fills the header and message from string resources. No click
 * listeners are set, so the panel offers no actions.
 */
package app.cta.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ProfileStatusBinding
import app.cta.state.SameGenderState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

class SameGenderCtaBinder : ViewBinder<SameGenderState> {

    override fun createBinding(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding {
        return ProfileStatusBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).also { binding ->
            binding.headerText.text = context.getString(R.string.cta_header_same_gender)
            binding.messageText.text = context.getString(R.string.cta_message_same_gender)
        }
    }
}
