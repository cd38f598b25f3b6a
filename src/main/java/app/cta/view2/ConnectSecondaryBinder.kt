/*
 * Inflates the connect-gated layout for a connect-gated state, with its single button calling the
 * state's connect.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.LayoutConnectGatedBinding
import app.cta.state.ConnectGatedState
import app.ui.core.ViewBinder

internal class ConnectSecondaryBinder : ViewBinder<ConnectGatedState> {

    override fun createBinding(
        context: Context,
        viewState: ConnectGatedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // attachToRoot is false, so sceneRoot only supplies layout parameters and the caller
        // decides when the view is added.
        return LayoutConnectGatedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            connectButton.setOnClickListener { viewState.connect() }
        }
    }
}
