/*
 * Shows a fixed text-only status when the member is hidden, using one string with no format
 * arguments. No field of the state is read, and the view has no click action.
 */
package app.morematches.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binding.TextCtaBinding
import app.cta.state.MemberHiddenState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

class EventMemberHiddenBinder : ViewBinder<MemberHiddenState> {

    override fun createBinding(
        context: Context,
        viewState: MemberHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return TextCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                text.setText(
                    context.getString(
                        R.string.carousel_event_member_hidden
                    )
                )
            }
    }
}
