/*
 * Builds the layout shown while a profile is in the contacted state: it inflates the binding,
 * connects the accept and contact buttons to the state object and binds that state for the
 * layout's data expressions.
 */
package com.zalvara.android.feature.inbox.stack.relationships

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binding.ProfileContactedBinding
import app.relationship.state.ProfileContactedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class StackCTASceneFinder {
    internal class ProfileContactedStateSceneFinder : BaseRelationshipView.SceneFinder<ProfileContactedState> {
        override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {
            // The binding is inflated without attaching to sceneRoot, which only supplies layout
            // parameters, and the caller is left to place the returned binding.
            val result = ProfileContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            // Adding required click listeners
            result.acceptButton.setOnClickListener { viewState.accept() }
            result.contactButton.setOnClickListener { viewState.onContact() }

            // The view state is bound after the listeners are set, so the layout's data
            // expressions read the same state the buttons act on.
            result.setViewState(viewState)
            return result
        }
    }
}
