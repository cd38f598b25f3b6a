/*
 * Inflates the accept banner for a member in the declined state and wires its accept button so
 * that a tap calls accept on that same MemberDeclinedState. The binding is returned unattached,
 * with sceneRoot used only for layout parameters.
 */
package app.cta.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.AcceptCtaBinding
import app.cta.state.MemberDeclinedState
import app.ui.core.ViewBinder

class AcceptCtaViewFactory(private val isMale: Boolean) : ViewBinder<MemberDeclinedState> {

    override fun createBinding(context: Context, viewState: MemberDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        return AcceptCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                acceptButton.setOnClickListener {
                    onAcceptClick(viewState, it)
                }
            }
    }

    private fun onAcceptClick(viewState: MemberDeclinedState, it: View) {
        viewState.accept()
    }
}
