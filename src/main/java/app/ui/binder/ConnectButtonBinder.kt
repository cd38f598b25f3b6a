/*
 * Uses the same connect button layout as the gated variant, here bound to ConnectBlockedState; a
 * tap forwards to that state's connect.
 */
package app.ui.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectButtonBinding
import app.cta.state.ConnectBlockedState
import app.ui.core.ViewBinder

class ConnectButtonBinder : ViewBinder<ConnectBlockedState> {

    private val onConnectClicked = { viewState: ConnectBlockedState, view: View ->
        viewState.connect()
    }

    /**
     * No animation or lock is involved, unlike ConnectNowBinder, and the button's text comes from
     * the layout because none is set here.
     */
    override fun createBinding(context: Context, viewState: ConnectBlockedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = ConnectButtonBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.button.setOnClickListener {
            onConnectClicked(viewState, it)
        }
        return binding
    }
}
