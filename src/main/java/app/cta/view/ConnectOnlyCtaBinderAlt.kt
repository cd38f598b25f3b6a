/*
 * Uses the same wiring as the ConnectBlockedState binder but is typed for ConnectGatedState: it
 * inflates ConnectGatedBinding2 without attaching it to sceneRoot and routes the connect button to
 * connect() on the state captured when the binding is created.
 */
package app.cta.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectGatedBinding2
import app.cta.state.ConnectGatedState
import app.ui.core.ViewBinder

class ConnectOnlyCtaBinderAlt : ViewBinder<ConnectGatedState> {

    override fun createBinding(context: Context, viewState: ConnectGatedState, sceneRoot: ViewGroup): ViewDataBinding {
        return ConnectGatedBinding2.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).also { binding ->
            binding.connectButton.setOnClickListener { onConnectClicked(viewState) }
        }
    }

    private fun onConnectClicked(viewState: ConnectGatedState) {
        viewState.connect()
    }
}
