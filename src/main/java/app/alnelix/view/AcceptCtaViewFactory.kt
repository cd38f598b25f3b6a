/*
 * Builds the accept call-to-action view for a profile in ProfileContactedState, inflating
 * AcceptCtaBinding and routing its accept button to the state's accept().
 */
package app.alnelix.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.AcceptCtaBinding
import app.cta.state.ProfileContactedState
import app.ui.core.ViewBinder

class AcceptCtaViewFactory() : ViewBinder<ProfileContactedState> {

    override fun createBinding(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return AcceptCtaBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).apply {
            // The listener captures this viewState, so a click acts on the state passed at
            // creation, not on any later one.
            btnAccept.setOnClickListener { onAcceptClick(viewState, it) }
        }
    }

    private fun onAcceptClick(viewState: ProfileContactedState, view: View) {
        viewState.accept()
    }
}
