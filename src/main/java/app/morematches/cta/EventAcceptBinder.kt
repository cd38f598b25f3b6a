/*
 * Builds the accept call-to-action shown after the profile has contacted the member. It is a
 * single button whose click calls accept on the state, labelled with the event-accept string.
 */
package app.morematches.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import binding.AcceptCtaBinding
import app.cta.state.ProfileContactedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

class EventAcceptBinder : ViewBinder<ProfileContactedState> {

    override fun createBinding(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): AcceptCtaBinding {
        return AcceptCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            acceptButton.setOnClickListener { viewState.accept() }
            acceptText.setText(context.getString(R.string.carousel_cta_event_accept))
        }
    }
}
