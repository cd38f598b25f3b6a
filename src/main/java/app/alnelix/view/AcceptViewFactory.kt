/*
 * Builds the accept call-to-action view for a profile-contacted state: createBinding inflates the
 * accept layout without attaching it to sceneRoot and wires its primary view so a tap calls
 * accept() on the captured state.
 */
package app.alnelix.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.AcceptBinding
import app.cta.state.ProfileContactedState
import app.ui.core.ViewBinder

class AcceptViewFactory : ViewBinder<ProfileContactedState> {
    private fun onAcceptClick(viewState: ProfileContactedState, view: View) {
        viewState.accept()
    }

    override fun createBinding(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return AcceptBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
            it.primaryView.setOnClickListener { onAcceptClick(viewState, it) }
        }
    }
}
