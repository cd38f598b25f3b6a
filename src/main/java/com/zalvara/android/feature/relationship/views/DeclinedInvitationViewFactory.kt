/*
 * Builds the call-to-action view for a profile that declined the viewer's invitation. It inflates
 * the shared cancelled-CTA layout and binds the state, then fills the header and message with
 * gendered strings. A male viewer (isMale true) gets the "she declined" header and the
 * female-variant message, and anyone else gets the reverse.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import app.relationship.state.ProfileDeclinedState
import app.binding2.CancelledCtaBinding

class DeclinedInvitationViewFactory(private val isMale: Boolean) : SceneFinder<ProfileDeclinedState> {
    override fun find(
        context: Context,
        viewState: ProfileDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Inflated with attachToRoot false: sceneRoot only supplies layout params, and the caller
        // decides when the returned binding's root enters the scene.
        val binding = CancelledCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setViewState(viewState)

        val cancellationHeaderMessageFormat = if (isMale)
            context.getString(R.string.she_declined_your_invitation) else context.getString(R.string.he_declined_your_invitation)
        val cancellationMessageFormat = if (isMale)
            context.getString(R.string.cta_message_profile_declined_female) else context.getString(
            R.string.cta_message_profile_declined_male
        )

        binding.txtHeader.text = cancellationHeaderMessageFormat
        binding.txtMessage.text = cancellationMessageFormat

        return binding
    }
}
