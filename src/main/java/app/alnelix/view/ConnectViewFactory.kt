/*
 * Builds the single-button connect view for a gated state. createBinding inflates
 * ConnectCtaBinding detached from sceneRoot and wires its primary view to call connect() on the
 * state captured by the listener.
 */
package app.alnelix.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectCtaBinding
import app.cta.state.ConnectGatedState
import app.ui.core.ViewBinder

class ConnectViewFactory : ViewBinder<ConnectGatedState> {


    private fun connectOnClick(viewState: ConnectGatedState, it: View) {
        viewState.connect()
    }

    override fun createBinding(
        context: Context,
        viewState: ConnectGatedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return ConnectCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
            it.primaryView.setOnClickListener { connectOnClick(viewState, it) }
        }
    }
}
