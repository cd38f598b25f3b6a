/*
 * Gives a ProfileAcceptedState the generic layout. createBinding only inflates it, unattached to
 * sceneRoot, and sets no text, taps or state from the view state.
 */
package app.ui.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.GenericBinding
import app.cta.state.ProfileAcceptedState
import app.ui.core.ViewBinder

class DefaultRenderer : ViewBinder<ProfileAcceptedState> {
    override fun createBinding(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return GenericBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    }
}
