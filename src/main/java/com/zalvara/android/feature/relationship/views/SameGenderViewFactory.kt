/*
 * Builds the CTA view for a same-gender profile. It inflates the cancelled-CTA layout unattached,
 * binds the state, and sets the header and message from fixed resources.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import app.relationship.state.SameGenderState
import app.binding2.CancelledCtaBinding

/**
 * Takes no arguments because neither text depends on the viewer's gender. ObviTroViewManager
 * creates a new instance for each SameGenderState.
 */
class SameGenderViewFactory() : SceneFinder<SameGenderState> {
    override fun find(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = CancelledCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setViewState(viewState)

        binding.txtHeader.text = context.getString(R.string.cta_header_same_gender)
        binding.txtMessage.text = context.getString(R.string.cta_message_same_gender)

        return binding
    }
}
