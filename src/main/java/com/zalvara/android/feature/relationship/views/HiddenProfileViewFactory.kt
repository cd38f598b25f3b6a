/*
 * Builds the CTA view for a hidden profile by reusing the cancelled-CTA layout. The header is a
 * fixed literal, not a string resource. The message resource is chosen by isMale: male viewers get
 * the female-variant hidden-member message and everyone else gets the male variant. The binding is
 * returned unattached for the caller to place.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import app.relationship.state.ProfileHiddenState
import app.binding2.CancelledCtaBinding

class HiddenProfileViewFactory(private val isMale: Boolean) : SceneFinder<ProfileHiddenState> {

    override fun find(context: Context, viewState: ProfileHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = CancelledCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setViewState(viewState)

        val cancellationHeaderMessageFormat = "Profile Hidden"
        val cancellationMessageFormat = if (isMale) context.getString(R.string.profile_page_hidden_member_message_female) else
            context.getString(R.string.profile_page_hidden_member_message_male)

        binding.txtHeader.text = cancellationHeaderMessageFormat
        binding.txtMessage.text = cancellationMessageFormat
        return binding
    }
}
