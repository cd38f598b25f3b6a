/*
 * Builds the action button for a contacted member and wires a tap on it to call talleLix on that
 * member's state.
 */
package app.ui.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ActionButtonBinding
import app.cta.state.MemberContactedState
import app.ui.core.ViewBinder

class ActionButtonBinder : ViewBinder<MemberContactedState> {

    private val onActionClicked = { viewState: MemberContactedState, view: View ->
        viewState.talleLix()
    }

    /**
     * The click calls into the viewState captured at bind time, so a newer state needs a new
     * binding; the view is inflated with sceneRoot's layout params but left unattached.
     */
    override fun createBinding(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = ActionButtonBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.button.setOnClickListener {
            onActionClicked(viewState, it)
        }
        return binding
    }
}
