/*
 * Supplies the generic layout for an accepted member with no label text or listener set.
 */
package app.ui.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.GenericBinding
import app.cta.state.MemberAcceptedState
import app.ui.core.ViewBinder

class BareLayoutBinder : ViewBinder<MemberAcceptedState> {

    /**
     * The concrete GenericBinding return type lets callers of this class reach the label without a
     * cast.
     */
    override fun createBinding(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): GenericBinding {
        return GenericBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    }

}
