/*
 * Inflates SimpleBinding detached from sceneRoot and returns it with no listeners or text set, so
 * the viewState argument has no effect on the result.
 */
package app.alnelix.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.SimpleBinding
import app.cta.state.ProfileState
import app.ui.core.ViewBinder

class SimpleViewFactory : ViewBinder<ProfileState> {
    override fun createBinding(
        context: Context,
        viewState: ProfileState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return SimpleBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    }
}
