/*
 * Gives an accepted member the plain generic layout, typed as ViewDataBinding, with no label text
 * or listener set.
 */
package app.ui.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.GenericBinding
import app.cta.state.MemberAcceptedState
import app.ui.core.ViewBinder

class DefaultLayoutBinder : ViewBinder<MemberAcceptedState> {

    override fun createBinding(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        return GenericBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    }

}
