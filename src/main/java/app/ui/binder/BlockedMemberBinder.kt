/*
 * Shows the event profile header reading "Blocked Member" for a blocked member. Unlike the
 * cancelled, declined and hidden binders, the text is a literal rather than a string resource, and
 * no click handling is attached.
 */
package app.ui.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.EventProfileBinding
import app.cta.state.MemberBlockedState
import app.ui.core.ViewBinder

class BlockedMemberBinder(private val isMale: Boolean) : ViewBinder<MemberBlockedState> {

    override fun createBinding(context: Context, viewState: MemberBlockedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = EventProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.label.text = "Blocked Member"
        return binding
    }
}
