/*
 * Inflates the simple call-to-action layout for a blocked-connect state, with its single button
 * calling the state's connect.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.AlneLixSimpleBinding
import app.cta.state.ConnectBlockedState
import app.ui.core.ViewBinder

internal class ConnectCtaBinder : ViewBinder<ConnectBlockedState> {

    override fun createBinding(
        context: Context,
        viewState: ConnectBlockedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // attachToRoot is false, so sceneRoot only supplies layout parameters and the caller
        // decides when the view is added.
        return AlneLixSimpleBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            connectButton.setOnClickListener { viewState.connect() }
        }
    }
}
