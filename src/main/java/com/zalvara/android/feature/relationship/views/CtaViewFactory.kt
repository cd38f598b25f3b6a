/*
 * Inflates the blocked-member CTA layout without attaching it to sceneRoot. It then sets the
 * viewState and isMale binding variables, so the layout's own binding expressions render the
 * content.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.CtaBinding2
import app.relationship.state.MemberBlockedState

class CtaViewFactory(private val isMale: Boolean) : BaseRelationshipView.SceneFinder<MemberBlockedState> {

    override fun find(
        context: Context,
        viewState: MemberBlockedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val itemBinding =
            CtaBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
        itemBinding.viewState = viewState
        itemBinding.isMale = isMale
        return itemBinding
    }
}
