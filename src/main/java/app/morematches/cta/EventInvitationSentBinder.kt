/*
 * Shows a fixed text-only status saying an event invitation was sent. The manager picks it for
 * contacted members who are VIP but not premium. Nothing in the state is read and nothing is
 * clickable.
 */
package app.morematches.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binding.TextCtaBinding
import app.cta.state.MemberContactedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

class EventInvitationSentBinder
    :
    ViewBinder<MemberContactedState> {

    override fun createBinding(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        return TextCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                text.setText(context.getString(R.string.carousel_cta_event_invitation_sent))
            }
    }
}
