/*
 * Inflates the event profile header for MemberHiddenState and labels it from the
 * cta_header_member_hidden resource; the view carries no click behaviour.
 */
package app.ui.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.EventProfileBinding
import app.cta.state.MemberHiddenState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

class HiddenMemberBinder : ViewBinder<MemberHiddenState> {

    override fun createBinding(context: Context, viewState: MemberHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        // A new binding per call, so repeated binds never share views.
        val binding = EventProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.label.setText(R.string.cta_header_member_hidden)
        return binding
    }
}
