/*
 * Shows the hidden-member header for a ProfileHiddenState in the event profile layout, with no
 * listeners or stored state.
 */
package app.ui.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.EventProfileBinding
import app.cta.state.ProfileHiddenState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

class HiddenMemberRenderer(
    private val isMale: Boolean
) : ViewBinder<ProfileHiddenState> {
    override fun createBinding(
        context: Context,
        viewState: ProfileHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return EventProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
            // The text is a fixed resource with no format argument, unlike the other event profile
            // renderers.
            it.messageView.setText(R.string.cta_header_hidden_member)
        }
    }
}
