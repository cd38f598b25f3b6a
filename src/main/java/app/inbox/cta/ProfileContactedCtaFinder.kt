/*
 * Builds the scene for a received invitation. find inflates the layout unattached, sets the
 * message and wires both buttons through answer. answer locks animLock, runs the state's request,
 * then fades the whole card and releases the lock only from the fade's end action.
 */
package app.inbox.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding2.CtaRevampQuareVanProfileContactedBinding
import app.relationship.cta3.AnimationLock
import app.relationship.state.ProfileContactedState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * A received invitation on an inbox card: accept or decline it. The answer holds animLock while the
 * buttons fade out, so the answered state is drawn once they are gone.
 */
open class ProfileContactedCtaFinder(
    private val animLock: AnimationLock,
    private val isSuper: Boolean = false
) : BaseRelationshipView.SceneFinder<ProfileContactedState> {

    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding =
        DataBindingUtil.inflate<CtaRevampQuareVanProfileContactedBinding>(
            LayoutInflater.from(context), R.layout.layout_cta_revamp_inbox_card_profile_contacted, sceneRoot, false
        ).apply {
            tvMessage.text = if (isSuper) "Sent you a Super Connect" else "Wants to connect with you"
            // Inside apply, this is the binding handed to answer; viewState is the state captured
            // when the scene was built.
            acceptButton.setOnClickListener { answer(this) { viewState.accept() } }
            declineButton.setOnClickListener { answer(this) { viewState.decline() } }
        }

    private fun answer(binding: CtaRevampQuareVanProfileContactedBinding, request: () -> Unit) {
        // The lock is taken before the request so it is already held when the request changes the
        // state. Only the fade's end action gives it back.
        animLock.lock()
        request()
        binding.root.animate().alpha(0f).withEndAction { animLock.release() }.start()
    }
}
