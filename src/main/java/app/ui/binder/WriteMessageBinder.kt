/*
 * Shows the write-message text from cta_event_write_message in the generic layout for a contacted
 * member. Unlike ChatButtonBinder, which uses the same layout and state, it attaches no click
 * listener, so the label is display only.
 */
package app.ui.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.GenericBinding
import app.cta.state.MemberContactedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

class WriteMessageBinder : ViewBinder<MemberContactedState> {

    override fun createBinding(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = GenericBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.label.setText(R.string.cta_event_write_message)
        return binding
    }
}
